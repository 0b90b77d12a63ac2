/*
 * Concrete binding for fragment_gift_from_me_layout. A static table gives each view with an id its
 * slot in the array that mapBindings fills while it walks the inflated tree. The constructor casts
 * those slots into the superclass's view fields, keeps the root, tags it and invalidates. The one
 * variable, a ViewModelGiftFromMe, can be set by id through setVariable or set directly; the
 * setter only stores the reference. executeBindings binds no expressions, so a rebind only clears
 * the flags.
 */
package com.valrotec.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.message.R;

public class FragmentGiftFromMeLayoutBindingImpl extends FragmentGiftFromMeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the three ids take slots 1 to 3, so the array needs 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlGift, 1);
        sViewsWithIds.put(R.id.rvGiftFromMe, 2);
        sViewsWithIds.put(R.id.giftPlayerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGiftFromMeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 is the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGiftFromMeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passing 0 local fields means nothing in this binding is observed for changes.
        super(bindingComponent, root, 0
            , (com.valrotec.android.tl.common.giftplayer.GiftPlayerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Slot 0 always holds the root, the layout's ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets the flags back to 0.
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
        // Accepts only id 26. A non-matching object throws ClassCastException, null is stored
        // unchanged, and any other id returns false without storing anything.
        if (26 == variableId) {
            setGiftFromMeViewModel((com.valrotec.module.message.viewmodel.ViewModelGiftFromMe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftFromMeViewModel(@Nullable com.valrotec.module.message.viewmodel.ViewModelGiftFromMe GiftFromMeViewModel) {
        // Only stores the reference; no view is updated.
        this.mGiftFromMeViewModel = GiftFromMeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
