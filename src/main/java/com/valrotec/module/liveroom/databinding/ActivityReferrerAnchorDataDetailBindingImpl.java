/*
 * Concrete binding for the data-detail layout that keeps the page's own views and the included top
 * bar in step. The constructor maps 21 slots, registers the include as a contained binding, clears
 * the tags it used for mapping and calls invalidateAll. Invalidation, pending checks, the
 * lifecycle owner and executeBindings are each forwarded to includeTopBar, so the bar rebinds
 * together with this page. The view model is stored, but no view reads it.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;
import com.valrotec.module.liveroom.BR;

public class ActivityReferrerAnchorDataDetailBindingImpl extends ActivityReferrerAnchorDataDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: root in 0, llTop in 1, the include in 2, and the eighteen id'd views in 3 to
        // 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 1 (llTop) holds one include of include_top_bar, whose binding goes into slot 2. R
        // here is the common module's, so liveroom ids are written in full.
        sIncludes.setIncludes(1, 
            new String[] {"include_top_bar"},
            new int[] {2},
            new int[] {R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Example: ivAvatar is put at 4, so the fourth view argument of the constructor reads
        // bindings[4].
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.ivBlurAvatar, 3);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.ivAvatar, 4);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvLiveEnd, 5);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvLiveEndTime, 6);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.clData1, 7);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvTap1, 8);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.divider, 9);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvShengMoneyText, 10);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvJiangLi, 11);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvDaShang, 12);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvSendGiftUserNum, 13);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvHandClapNumCurrentText, 14);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvAudienceNumCurrentText, 15);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvAudienceNumOfFans, 16);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvFansNum, 17);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvViewNumCurrent, 18);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.tvJiangLi2, 19);
        sViewsWithIds.put(com.valrotec.module.liveroom.R.id.llToSign, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityReferrerAnchorDataDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityReferrerAnchorDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field id 0 is the included bar, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Makes this binding the container of the top bar, so a rebind request from the bar is
        // passed up here.
        setContainedBinding(this.includeTopBar);
        // llTop has no id entry; it was found by tag as the include's parent, so its tag is
        // cleared like the root's.
        this.llTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 is set only by onChangeIncludeTopBar.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the bar as well, so both parts rebind in the same pass.
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while the bar still has work, even when its own flags are
        // clear.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.valrotec.module.liveroom.viewmodel.ReferrerAnchorDataDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferrerAnchorDataDetailViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the include observes LiveData under the same lifecycle as this
        // page.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the
        // library request a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs, so a change that arrives
            // during the pass marks a fresh rebind.
            mDirtyFlags = 0;
        }
        // Runs the bar's pending bindings as part of this pass.
        executeBindingsOn(includeTopBar);
    }
}
