/*
 * Maps the views of the anchor seat preview layout into typed fields and keeps one dirty-flag word
 * that says whether a rebind is pending. The public constructor runs mapBindings over the root and
 * gets a six-slot array. The private constructor casts each slot into the superclass fields, tags
 * the root and marks the binding dirty. The view model can be set through setVariable or the typed
 * setter, but executeBindings writes nothing to the views and only clears the flag.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentMultiInteractPreviewAnchorSeatBindingImpl extends FragmentMultiInteractPreviewAnchorSeatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the five ids fill slots 1 to 5 and mapBindings is sized 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flAnchorCameraView, 1);
        sViewsWithIds.put(R.id.civPortrait, 2);
        sViewsWithIds.put(R.id.flAnchorOffline, 3);
        sViewsWithIds.put(R.id.waveSpeaking, 4);
        sViewsWithIds.put(R.id.ivMicStatus, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMultiInteractPreviewAnchorSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMultiInteractPreviewAnchorSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 2
        // (civPortrait) is passed first and slot 1 (flAnchorCameraView) second. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.valrotec.android.tl.common.view.WaveView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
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
        // Accepts only the anchor seat view model id. Any other id returns false and the value is
        // dropped. A value of the wrong type throws ClassCastException at the cast.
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
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mMultiInteractPreviewAnchorSeatViewModel = MultiInteractPreviewAnchorSeatViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
