/*
 * Concrete binding for the 1v1 top preview layout. It maps the root ConstraintLayout and three
 * views found by id into a 4-slot array and stores the preview view model passed through
 * setVariable or its setter. It tracks one dirty word. No fields are watched and executeBindings
 * only clears that word, so setting the view model alone changes no view.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.multiinteract.viewmodel.MultiInteractTopPreviewViewModel;

public class FragmentReferrer1v1RoomTopPreviewBindingImpl extends FragmentReferrer1v1RoomTopPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets no include table.
        sIncludes = null;
        // Slot 0 is the root; the three ids map to slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardAnchor, 1);
        sViewsWithIds.put(R.id.flAnchorSeat, 2);
        sViewsWithIds.put(R.id.flSeat1, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReferrer1v1RoomTopPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReferrer1v1RoomTopPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched local fields. The casts follow the base constructor order cardAnchor,
        // flAnchorSeat, flSeat1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; requestRebind then schedules executeBindings.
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
        // Only BR.multiInteractTopPreviewViewModel is accepted. For any other id nothing is stored
        // and false is returned, telling the caller the variable belongs elsewhere.
        if (BR.multiInteractTopPreviewViewModel == variableId) {
            setMultiInteractTopPreviewViewModel((MultiInteractTopPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMultiInteractTopPreviewViewModel(@Nullable MultiInteractTopPreviewViewModel MultiInteractTopPreviewViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mMultiInteractTopPreviewViewModel = MultiInteractTopPreviewViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
