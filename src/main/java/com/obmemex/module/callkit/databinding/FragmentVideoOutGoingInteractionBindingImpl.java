/*
 * Binds fragment_video_out_going_interaction by mapping ten view ids to slots, letting
 * ViewDataBinding locate those views under the root, and handing them to the parent constructor in
 * its parameter order. A dirty-flag word guarded by the instance lock tracks whether a rebind is
 * pending. Construction sets it and requests a rebind. executeBindings only clears it, since no
 * view reads the view model. setVariable and setMViewModel just store the reference.
 */
package com.obmemex.module.callkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obmemex.module.callkit.BR;
import com.obmemex.module.callkit.R;

public class FragmentVideoOutGoingInteractionBindingImpl extends FragmentVideoOutGoingInteractionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout binds no included sub-layouts.
        sIncludes = null;
        // Slot 0 holds the root, so the ten ids take slots 1 to 10; for example R.id.ivVideoCamera
        // goes to slot 5 and R.id.ivVideoHangUp to slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlVideoCall, 1);
        sViewsWithIds.put(R.id.llControl, 2);
        sViewsWithIds.put(R.id.ivVideoSwitch, 3);
        sViewsWithIds.put(R.id.tvVideoSwitch, 4);
        sViewsWithIds.put(R.id.ivVideoCamera, 5);
        sViewsWithIds.put(R.id.tvVideoCamera, 6);
        sViewsWithIds.put(R.id.ivVideoVirtual, 7);
        sViewsWithIds.put(R.id.tvVideoVirtual, 8);
        sViewsWithIds.put(R.id.llControl2, 9);
        sViewsWithIds.put(R.id.ivVideoHangUp, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoOutGoingInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVideoOutGoingInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order: ivVideoCamera comes
        // first and is read from bindings[5], ivVideoHangUp from bindings[10]. Each cast throws
        // ClassCastException if the layout holds a different view type in that slot; the 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there for later lookups from
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used; hasPendingBindings treats any non-zero word as pending.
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
        // Any id other than BR.mViewModel returns false, meaning the variable is not in this
        // layout; a wrongly typed value throws ClassCastException.
        if (BR.mViewModel == variableId) {
            setMViewModel((com.valrotec.module.callkit.callkit.viewmodel.BaseInteractiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.BaseInteractiveViewModel MViewModel) {
        // Stores the reference only; executeBindings reads no view-model value, so no rebind is
        // requested.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock keeps it consistent with hasPendingBindings, which reports
            // false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
