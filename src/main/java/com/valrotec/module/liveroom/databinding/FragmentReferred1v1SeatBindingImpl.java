/*
 * Implements the referred 1v1 seat binding for a FrameLayout root with eight mapped views. The
 * constructor collects them by id into a nine-slot array, then passes them to the parent in its
 * alphabetical parameter order, not in slot order. It then tags the root and schedules a first
 * rebind. A rebind only clears the dirty flag, because no view reads the referred seat view model.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class FragmentReferred1v1SeatBindingImpl extends FragmentReferred1v1SeatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: the mic views take 1 to 3, the camera container and icon take
        // 4 and 5, the orientation views take 6 and 7, and tvCamera takes 8.
        sViewsWithIds.put(R.id.flMic, 1);
        sViewsWithIds.put(R.id.ivMic, 2);
        sViewsWithIds.put(R.id.tvMic, 3);
        sViewsWithIds.put(R.id.flCamera, 4);
        sViewsWithIds.put(R.id.ivCamera, 5);
        sViewsWithIds.put(R.id.flCameraOrientation, 6);
        sViewsWithIds.put(R.id.ivCameraOrientation, 7);
        sViewsWithIds.put(R.id.tvCamera, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentReferred1v1SeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size of 9 covers the root in slot 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReferred1v1SeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameters, so the slots arrive out of
        // order: flCamera is slot 4, flCameraOrientation is slot 6 and flMic is slot 1. Swapping
        // two slots would put a view in the wrong field or fail at a cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Requests a rebind after the flag is set, so the pending state is visible before
        // executeBindings runs.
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
        // Only id 43 is accepted, and other ids return false. The cast throws if an object of
        // another type arrives under id 43.
        if (43 == variableId) {
            setReferredSeatViewModel((com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReferredSeatViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel ReferredSeatViewModel) {
        // Stores the reference without marking anything dirty, so no rebind follows from this
        // call.
        this.mReferredSeatViewModel = ReferredSeatViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets all bits; after this, hasPendingBindings is false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
