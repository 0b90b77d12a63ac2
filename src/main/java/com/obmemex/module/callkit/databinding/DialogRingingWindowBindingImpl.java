/*
 * Concrete binding for dialog_ringing_window. The constructor maps the tree into a three-slot
 * array, passes the container and label to the base class and marks itself dirty. A view model set
 * through setVariable or setRingingViewModel is kept in mRingingViewModel. executeBindings writes
 * no view and only clears mDirtyFlags, the flag word that invalidateAll and hasPendingBindings
 * share under the instance lock.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obmemex.module.callkit.BR;
import com.obmemex.module.callkit.R;

public class DialogRingingWindowBindingImpl extends DialogRingingWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the container takes slot 1 and the label takes slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flRingWindowContainer, 1);
        sViewsWithIds.put(R.id.tvWaitingLabel, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRingingWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 3 is the root plus the two views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRingingWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapping used; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled rebind sees both view fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings resets it to
                // 0.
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
        // Only BR.ringingViewModel is accepted. Other ids return false with nothing stored, and a
        // non-null value of another type fails the cast.
        if (BR.ringingViewModel == variableId) {
            setRingingViewModel((com.valrotec.module.callkit.callkit.viewmodel.RingingWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRingingViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.RingingWindowViewModel RingingViewModel) {
        // Stores the reference without touching the dirty flags.
        this.mRingingViewModel = RingingViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * All bits are set at first, then replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
