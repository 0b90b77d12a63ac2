/*
 * Binds the anchor seat layout. At construction, mapBindings fills a six-slot array with the root
 * ConstraintLayout and five id-tagged child views, the children are passed to the superclass in
 * its parameter order, and a first rebind is scheduled. A seat view model can arrive through
 * setVariable or its setter, but executeBindings only clears the dirty flags and writes no values
 * to the views.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentFullReferrerAnchorSeatBindingImpl extends FragmentFullReferrerAnchorSeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers in the bindings array: the root takes slot 0 and these ids take slots 1 to
        // 5, which is why mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAnchorCameraView, 1);
        sViewsWithIds.put(R.id.civPortrait, 2);
        sViewsWithIds.put(R.id.flAnchorOffline, 3);
        sViewsWithIds.put(R.id.waveSpeaking, 4);
        sViewsWithIds.put(R.id.ivMicStatus, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFullReferrerAnchorSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFullReferrerAnchorSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts follow the superclass parameter order, not slot
        // order: the ImageView at slot 2 comes first and the FrameLayout at slot 1 second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with only bit 1, so hasPendingBindings
                // reports true until executeBindings clears it.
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
        // Only the seatViewModel id is accepted; any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.seatViewModel == variableId) {
            setSeatViewModel((com.valrotec.module.liveroom.model.ReferrerAnchorSeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatViewModel(@Nullable com.valrotec.module.liveroom.model.ReferrerAnchorSeatViewModel SeatViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mSeatViewModel = SeatViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
