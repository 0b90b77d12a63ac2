/*
 * Concrete binding for activity_certification: it locates eleven id-tagged views and the included
 * top bar, then keeps only the include up to date. The constructor maps the tree into 13 slots,
 * casts them into the parent's fields, links the include and invalidates so that a first pass
 * runs. The view model setter only stores the reference and no view reads it, so executeBindings
 * just clears the dirty bits and executes the include. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the include.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class ActivityCertificationBindingImpl extends ActivityCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout containing include_top_bar, whose binding is placed in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        // Views with ids fill slots 2 to 12, which the private constructor passes in the parent's
        // parameter order rather than slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.llName, 3);
        sViewsWithIds.put(R.id.etTrueName, 4);
        sViewsWithIds.put(R.id.llNo, 5);
        sViewsWithIds.put(R.id.etIdCard, 6);
        sViewsWithIds.put(R.id.confirm_btn, 7);
        sViewsWithIds.put(R.id.tvIdCard, 8);
        sViewsWithIds.put(R.id.cbAgree, 9);
        sViewsWithIds.put(R.id.tvService, 10);
        sViewsWithIds.put(R.id.tvAnchorEnter, 11);
        sViewsWithIds.put(R.id.tvReason, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ActivityCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 13 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for includeTopBar.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Links the include so its rebinds run through this binding.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root so that later lookups of this view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit in the flag mapping below.
                mDirtyFlags = 0x4L;
        }
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding's bits are set or the include still has queued work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false with no effect; a model of another type throws
        // ClassCastException at the cast.
        if (BR.certificationViewModel == variableId) {
            setCertificationViewModel((com.valrotec.module.user.viewmodel.CertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCertificationViewModel(@Nullable com.valrotec.module.user.viewmodel.CertificationViewModel CertificationViewModel) {
        // Stores the reference only; with no dirty bit or rebind, changing the model leaves all
        // views as they are.
        this.mCertificationViewModel = CertificationViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes its LiveData under the same owner.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // A whole-object change of the include sets 0x1 and returns true; other field ids are
        // ignored.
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
            // Bits are cleared without being examined, since the only work left is the include's.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings on every pass.
        executeBindingsOn(includeTopBar);
    }
    /* flag mapping
        flag 0 (0x1L): includeTopBar
        flag 1 (0x2L): certificationViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
