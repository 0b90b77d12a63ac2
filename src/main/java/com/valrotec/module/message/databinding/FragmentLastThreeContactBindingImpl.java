/*
 * Fills the last-three-contacts binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor maps the tree into a three-slot array; the private constructor
 * passes the RecyclerView and TextView to the superclass and keeps the root ConstraintLayout. A
 * long of dirty bits, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings, which writes to no view.
 */
package com.valrotec.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.message.R;

public class FragmentLastThreeContactBindingImpl extends FragmentLastThreeContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvMsg takes slot 1 and rvLastContact takes slot 2. This is why the superclass call reads
        // bindings[2] first and bindings[1] second, matching its parameter order of RecyclerView
        // then TextView.
        sViewsWithIds.put(R.id.tvMsg, 1);
        sViewsWithIds.put(R.id.rvLastContact, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLastThreeContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The slot count is 3: the root at slot 0 plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLastThreeContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept privately here; only the two child views are exposed through the
        // superclass fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x2 in place of the all-ones initial value. The next rebind
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted. Any other id returns false, so a caller can tell this binding
        // has no such variable.
        if (37 == variableId) {
            setLastThreeContactViewModel((com.valrotec.module.message.viewmodel.LastThreeContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLastThreeContactViewModel(@Nullable com.valrotec.module.message.viewmodel.LastThreeContactViewModel LastThreeContactViewModel) {
        // Stores the reference only, with no dirty bit and no rebind request.
        this.mLastThreeContactViewModel = LastThreeContactViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
