/*
 * Concrete binding for the call-window dialog. It maps the root and three views found by id into
 * an array, hands those three to the superclass and keeps the root for itself. One variable, a
 * CallWindowViewModel, can be set through setVariable or setCallViewModel. executeBindings only
 * clears the dirty flags, so no view is updated from that variable. mDirtyFlags is shared state,
 * and invalidateAll, hasPendingBindings and executeBindings each touch it only inside
 * synchronized(this).
 */
package com.valrotec.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.message.R;

public class DialogCallWindowBindingImpl extends DialogCallWindowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the count of 4
        // passed to mapBindings covers the root plus these three views.
        sViewsWithIds.put(R.id.flRingWindowContainer, 1);
        sViewsWithIds.put(R.id.tvRemainMoney, 2);
        sViewsWithIds.put(R.id.tvWaitingLabel, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCallWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCallWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point, because it
        // runs after super returns. invalidateAll then replaces that value with 0x2L and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 10 is accepted. Any other id leaves variableSet false, which tells the
        // caller the variable does not belong to this layout.
        if (10 == variableId) {
            setCallViewModel((com.valrotec.module.callkit.callkit.viewmodel.CallWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.CallWindowViewModel CallViewModel) {
        // Stores the reference only. It neither marks mDirtyFlags nor requests a rebind.
        this.mCallViewModel = CallViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass. After it, hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
