/*
 * Binds the private-message VIP layout's views to typed fields, using two static tables that map
 * layout positions to slots in a bindings array. The private constructor casts those slots into
 * the parent's view fields. A dirty-flag word, guarded by this object's lock, records what needs
 * rebinding. The only observed local field is the included top-bar binding, whose changes set 0x1,
 * while invalidateAll sets 0x4 and invalidates the include as well. executeBindings clears the
 * flags and hands the pass to the include, so no view here is written from the view model.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.user.BR;

public class ActivityPrivateMsgVipBindingImpl extends ActivityPrivateMsgVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 12 slots, the same count passed to mapBindings. Slot 1 holds one include,
        // whose binding goes into slot 2 and is inflated from the shared top-bar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_top_bar"},
            new int[] {2},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        // Ids get fixed slots 3 to 11, after the root in slot 0 and slots 1 and 2 taken by the
        // container and the include. These indices must line up with the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrotec.module.user.R.id.statusBarView, 3);
        sViewsWithIds.put(com.valrotec.module.user.R.id.clRechargeInfo, 4);
        sViewsWithIds.put(com.valrotec.module.user.R.id.ivAvatar, 5);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvNickName, 6);
        sViewsWithIds.put(com.valrotec.module.user.R.id.ivVipLogo, 7);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvTime, 8);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvDes, 9);
        sViewsWithIds.put(com.valrotec.module.user.R.id.rvRecharge, 10);
        sViewsWithIds.put(com.valrotec.module.user.R.id.tvConfirm, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPrivateMsgVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array from the two
        // static tables before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateMsgVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only the include at local field 0 is
        // watched. Arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Links the include to this binding as its container, so rebinds and lifecycle reach it
        // from here.
        setContainedBinding(this.includeTopBar);
        // Clears the tag the layout left on this view; the tag was only needed to locate the view
        // while mapping.
        this.llTop.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit in the flag map. Assigning instead of OR-ing drops
                // earlier bits, which a full rebind already covers.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it must be invalidated on its own.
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
        // Pending work in the include counts as pending here. It is checked outside this lock
        // because the include guards its own flags.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vipViewModel is accepted; any other id returns false and changes nothing.
        if (BR.vipViewModel == variableId) {
            setVipViewModel((com.valrotec.module.user.viewmodel.PrivateMsgVIPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVipViewModel(@Nullable com.valrotec.module.user.viewmodel.PrivateMsgVIPViewModel VipViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested, so views are not
        // refreshed by this call.
        this.mVipViewModel = VipViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData observed inside the include follows the same
        // lifecycle.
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
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true. Field-level changes
        // return false and trigger no rebind.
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
            // The flags are cleared without being read, because no view in this layout depends on
            // them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopBar
        flag 1 (0x2L): vipViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
