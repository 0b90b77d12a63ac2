/*
 * Finds the six named views of the chat tips layout under a FrameLayout root and passes them to
 * LayoutChatTipsBinding. mapBindings fills a seven-slot array from the ids in sViewsWithIds, and
 * the private constructor casts each slot into the superclass. Pending work is one flag word under
 * this object's lock, set by invalidateAll and cleared by executeBindings, which updates no view.
 */
package com.valrotec.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.message.R;

public class LayoutChatTipsBindingImpl extends LayoutChatTipsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 6; slot 0 is kept for the root. For example, oneMoreAwardView maps
        // to slot 4 and is read there as a ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cdBg, 1);
        sViewsWithIds.put(R.id.ivSpeaker, 2);
        sViewsWithIds.put(R.id.ivWaitChatTopBg, 3);
        sViewsWithIds.put(R.id.oneMoreAwardView, 4);
        sViewsWithIds.put(R.id.tvTips2, 5);
        sViewsWithIds.put(R.id.tvTips4, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutChatTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutChatTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts must agree with the slot numbers above. The CardView comes from slot 1, and
        // the two TextViews come from slots 5 and 6.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and requests a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the same lock that the readers use, then schedules the rebind
        // outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected with false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding watches no observables.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0 and does nothing else.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
