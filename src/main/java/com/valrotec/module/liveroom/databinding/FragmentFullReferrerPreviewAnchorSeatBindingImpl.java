/*
 * Fills FragmentFullReferrerPreviewAnchorSeatBinding from the view tree. mapBindings uses the id
 * table to place five views in slots 1–5 and the root ConstraintLayout in slot 0, which this class
 * keeps in mboundView0. The view model can be set through setVariable or its setter, but nothing
 * here reads it, so executeBindings only clears the flags that invalidateAll set.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentFullReferrerPreviewAnchorSeatBindingImpl extends FragmentFullReferrerPreviewAnchorSeatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the constructor's reads. For example, R.id.rotateView maps to 5,
        // which is cast to RotateView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flAnchorCameraView, 1);
        sViewsWithIds.put(R.id.civPortrait, 2);
        sViewsWithIds.put(R.id.flAnchorOffline, 3);
        sViewsWithIds.put(R.id.waveSpeaking, 4);
        sViewsWithIds.put(R.id.rotateView, 5);
    }
    /**
     * Kept here because the base class has no field for the root held in slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set, so the binding is pending until the constructor's invalidateAll writes
     * 0x2L.
     */
    private long mDirtyFlags = -1L;

    public FragmentFullReferrerPreviewAnchorSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is slot 0 for the root plus the 5 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFullReferrerPreviewAnchorSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.valrotec.module.base.view.RotateView) bindings[5]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // Schedules the rebind for later rather than running it inline.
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
        // Only this model's BR id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.multiInteractPreviewAnchorSeatViewModel == variableId) {
            setMultiInteractPreviewAnchorSeatViewModel((com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewAnchorSeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiInteractPreviewAnchorSeatViewModel(@Nullable com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewAnchorSeatViewModel MultiInteractPreviewAnchorSeatViewModel) {
        // Only stores the model, without setting a dirty bit or requesting a rebind, because
        // nothing here reads it.
        this.mMultiInteractPreviewAnchorSeatViewModel = MultiInteractPreviewAnchorSeatViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so the only effect is ending the pending state.
            mDirtyFlags = 0;
        }
    }
}
