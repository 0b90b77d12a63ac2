/*
 * Fills the five preview view fields from a six-slot array and tracks pending rebinds in one flag
 * word under a lock. The constructor maps the views, tags the root and calls invalidateAll, which
 * sets the flag and requests a rebind. The view model can be set by id or by the typed setter.
 * executeBindings only clears the flag and writes nothing to the views.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class FragmentMultiInteractTopPreviewBindingImpl extends FragmentMultiInteractTopPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 stays free for the root ConstraintLayout, so these five ids fill slots 1 to 5 and
        // mapBindings is sized 6.
        sViewsWithIds.put(R.id.cardAnchor, 1);
        sViewsWithIds.put(R.id.flAnchorSeat, 2);
        sViewsWithIds.put(R.id.viewLayer, 3);
        sViewsWithIds.put(R.id.flSeat1, 4);
        sViewsWithIds.put(R.id.flSeat2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMultiInteractTopPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMultiInteractTopPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slot 1 (cardAnchor), 2 (flAnchorSeat), 4 (flSeat1), 5 (flSeat2) and
        // finally 3 (viewLayer), which matches the superclass parameters.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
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
        // Only this view model id is accepted; any other id returns false and leaves the field
        // unchanged.
        if (BR.multiInteractTopPreviewViewModel == variableId) {
            setMultiInteractTopPreviewViewModel((com.valrotec.module.multiinteract.viewmodel.MultiInteractTopPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiInteractTopPreviewViewModel(@Nullable com.valrotec.module.multiinteract.viewmodel.MultiInteractTopPreviewViewModel MultiInteractTopPreviewViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mMultiInteractTopPreviewViewModel = MultiInteractTopPreviewViewModel;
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
