/*
 * Concrete binding for activity_business_qualification whose only live work is driving the
 * included top bar binding. Construction maps the tree into a 4-slot array, passes the include,
 * image and status bar view to the parent, and invalidates so that a first pass runs. No view in
 * this layout reads the view model: its setter only stores the reference, and executeBindings just
 * clears the dirty bits and runs the include. Invalidation, pending checks and the lifecycle owner
 * are all forwarded to the include.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.BR;
import com.valrotec.module.user.R;

public class ActivityBusinessQualificationBindingImpl extends ActivityBusinessQualificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which contains include_top_bar; that binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        // statusBarView and iv_qualification take slots 2 and 3 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.iv_qualification, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ActivityBusinessQualificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessQualificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only includeTopBar, at observer slot 0, is observed.
        super(bindingComponent, root, 1
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Links the include to this binding so its rebinds run through this one.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root so that a later bind on the same view finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit from the flag mapping; executeBindings does not
                // check which bits are set.
                mDirtyFlags = 0x4L;
        }
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's bits are non-zero or the include has queued work.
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
        // Other ids return false and leave state unchanged; a model of another type fails the cast
        // with ClassCastException.
        if (BR.businessQualificationViewModel == variableId) {
            setBusinessQualificationViewModel((com.valrotec.module.user.viewmodel.BusinessQualificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBusinessQualificationViewModel(@Nullable com.valrotec.module.user.viewmodel.BusinessQualificationViewModel BusinessQualificationViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, since
        // executeBindings never reads it.
        this.mBusinessQualificationViewModel = BusinessQualificationViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner for any LiveData it observes.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1 and returns true.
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
            // Bits are cleared without being read, because nothing here depends on which one was
            // set.
            mDirtyFlags = 0;
        }
        // The include's pending bindings run on every pass.
        executeBindingsOn(includeTopBar);
    }
    /* flag mapping
        flag 0 (0x1L): includeTopBar
        flag 1 (0x2L): businessQualificationViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
