/*
 * Connects the anchor-info layout to its views and to a nested top-bar binding. A static table
 * gives each view with an id an array index, and the include_top_bar include inside the root is
 * given index 3. The constructor has mapBindings fill a 24-slot array, then casts the slots in
 * order for the base class. It registers the nested binding and invokes invalidateAll.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to the
 * child so both stay in step, while the view model from setVariable is only stored.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class ActivityReferrerAnchorInfoBindingImpl extends ActivityReferrerAnchorInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 matches the array size used in the constructor: the root at 0, the include at 3 and
        // 22 views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The include sits inside the view at index 0 (the root), and its binding object lands in
        // slot 3, which is why 3 is skipped in the id table below.
        sIncludes.setIncludes(0,
            new String[] {"include_top_bar"},
            new int[] {3},
            new int[] {R.layout.include_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run 1, 2, then 4 to 23; for example R.id.tvViewNumCurrent maps to 23 and is read
        // back as bindings[23], the last argument to the base constructor.
        sViewsWithIds.put(R.id.clData1, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.ivBlurAvatar, 5);
        sViewsWithIds.put(R.id.llTop, 6);
        sViewsWithIds.put(R.id.rvLiveData, 7);
        sViewsWithIds.put(R.id.tips1, 8);
        sViewsWithIds.put(R.id.tvAudienceNumCurrentText, 9);
        sViewsWithIds.put(R.id.tvAudienceNumOfFans, 10);
        sViewsWithIds.put(R.id.tvDaShang, 11);
        sViewsWithIds.put(R.id.tvDateTips, 12);
        sViewsWithIds.put(R.id.tvDateTips2, 13);
        sViewsWithIds.put(R.id.tvFansNum, 14);
        sViewsWithIds.put(R.id.tvHandClapNumCurrentText, 15);
        sViewsWithIds.put(R.id.tvJiangLi, 16);
        sViewsWithIds.put(R.id.tvName, 17);
        sViewsWithIds.put(R.id.tvSendGiftUserNum, 18);
        sViewsWithIds.put(R.id.tvShengMoneyText, 19);
        sViewsWithIds.put(R.id.tvTap1, 20);
        sViewsWithIds.put(R.id.tvTap2, 21);
        sViewsWithIds.put(R.id.tvTap3, 22);
        sViewsWithIds.put(R.id.tvViewNumCurrent, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityReferrerAnchorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityReferrerAnchorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; bindings[3] holds the include's
        // binding object rather than a view, hence the cast to IncludeTopBarBinding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includeTopBar);
        setRootTag(root);
        // Marks this binding dirty and, through the override below, the top bar as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included top bar is also rebound on the next pass.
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
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 is accepted; the value must then be a ReferrerAnchorInfoViewModel or the cast
        // fails. Any other id returns false.
        if (58 == variableId) {
            setViewModel((com.valrotec.module.liveroom.viewmodel.ReferrerAnchorInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferrerAnchorInfoViewModel ViewModel) {
        // Only stores the reference; executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared the child is executed as well, so one parent pass
        // also brings the top bar up to date.
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
