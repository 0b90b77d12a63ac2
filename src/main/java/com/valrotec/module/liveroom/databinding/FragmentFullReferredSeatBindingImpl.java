/*
 * Ties a layout with a ConstraintLayout root to three LinearLayouts and three ImageViews, which it
 * hands to the parent binding's constructor. The public constructor walks the inflated tree once
 * through mapBindings. The private constructor then casts the resulting array slots, clears the
 * root's tag, registers itself on the root and schedules a first pass. A ReferredSeatViewModel can
 * be stored by variable id or through its setter, but no view expression reads it, so a rebind
 * only clears the dirty flags.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentFullReferredSeatBindingImpl extends FragmentFullReferredSeatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array. Slot 0 is the root, so the six ids
        // fill slots 1 to 6 and mapBindings is asked for an array of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flCameraOrientation, 1);
        sViewsWithIds.put(R.id.ivCameraOrientation, 2);
        sViewsWithIds.put(R.id.flCamera, 3);
        sViewsWithIds.put(R.id.ivCamera, 4);
        sViewsWithIds.put(R.id.flMic, 5);
        sViewsWithIds.put(R.id.ivMic, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFullReferredSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all 7 slots, so the views are found before any
        // field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFullReferredSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: flCamera sits in slot
        // 3 yet comes first. The local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the mapping step read from the root, leaving it as a plain view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it
        // instead of building a second one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings treats any nonzero value as pending. The field starts with
                // every bit set, so a pass is already pending before this assignment.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it here, so repeated
        // invalidations collapse into one pass.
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
        // Only the referredSeatViewModel id is accepted; any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (BR.referredSeatViewModel == variableId) {
            setReferredSeatViewModel((com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferredSeatViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel ReferredSeatViewModel) {
        // Only keeps the reference. It sets no dirty bit and requests no rebind, because nothing
        // in the layout reads the model.
        this.mReferredSeatViewModel = ReferredSeatViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification can never request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass just clears the flags;
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
