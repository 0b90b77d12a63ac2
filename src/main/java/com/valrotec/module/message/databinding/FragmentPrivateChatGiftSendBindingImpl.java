/*
 * Concrete binding for fragment_private_chat_gift_send. The constructor resolves the root
 * ConstraintLayout and the RecyclerView from the inflated tree in one pass, then tags the root
 * with this binding and marks it dirty. A dirty-flag long guarded by the instance lock drives
 * rebinding: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. The view model is stored, but no view reads it.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;

@SuppressWarnings("unchecked")
public class FragmentPrivateChatGiftSendBindingImpl extends FragmentPrivateChatGiftSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1 and the root slot 0, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPrivateChatGiftSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentPrivateChatGiftSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 must be the list to match sViewsWithIds, or the cast fails.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.privateChatDialogGiftSendViewModel == variableId) {
            setPrivateChatDialogGiftSendViewModel((com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the field only. No dirty flag is set and no rebind is requested.
     */
    public void setPrivateChatDialogGiftSendViewModel(@Nullable com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendFragmentViewModel PrivateChatDialogGiftSendViewModel) {
        this.mPrivateChatDialogGiftSendViewModel = PrivateChatDialogGiftSendViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is read from the model or written to views. The flags are only cleared so that
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
