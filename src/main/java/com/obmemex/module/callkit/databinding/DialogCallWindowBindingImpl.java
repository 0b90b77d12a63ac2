/*
 * Concrete binding for dialog_call_window. The constructor maps the tree into a four-slot array,
 * passes three views to the base class and marks itself dirty. setVariable and setCallViewModel
 * keep the view model in mCallViewModel. executeBindings writes no view and only clears
 * mDirtyFlags, which invalidateAll and hasPendingBindings share under the instance lock.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obmemex.module.callkit.BR;
import com.obmemex.module.callkit.R;

public class DialogCallWindowBindingImpl extends DialogCallWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; tvWaitingLabel takes slot 2 and tvRemainMoney takes slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flRingWindowContainer, 1);
        sViewsWithIds.put(R.id.tvWaitingLabel, 2);
        sViewsWithIds.put(R.id.tvRemainMoney, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCallWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 covers the root and the three views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCallWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor expects tvRemainMoney before tvWaitingLabel, so slot 3 is passed ahead
        // of slot 2; swapping them would give each field the other label.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapping relied on; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value leaves hasPendingBindings true until executeBindings resets
                // the flags.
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
        // Only BR.callViewModel is accepted. Other ids return false and store nothing, and a
        // non-null value of another type throws ClassCastException at the cast.
        if (BR.callViewModel == variableId) {
            setCallViewModel((com.valrotec.module.callkit.callkit.viewmodel.CallWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.CallWindowViewModel CallViewModel) {
        // Only stores the reference; the dirty flags are left as they were.
        this.mCallViewModel = CallViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the result is always false.
        return false;
    }
    /**
     * All bits are set initially; invalidateAll in the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
