/*
 * Maps an already inflated layout onto its binding fields and keeps a dirty-flag word that records
 * whether a rebind is pending. The public constructor asks mapBindings for a two-slot view array.
 * The private constructor casts slot 1 to the RecyclerView and slot 0 to the root
 * ConstraintLayout, then calls invalidateAll to schedule the first pass. setVariable routes the
 * single known variable id to the view-model setter. executeBindings writes nothing to the views
 * and only clears the flags.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendReceiveListFragmentViewModel;

public class FragmentPrivateChatGiftSendReceiveListBindingImpl extends FragmentPrivateChatGiftSendReceiveListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. R.id.recyclerView goes to
     * slot 1, which leaves slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    private final ConstraintLayout mboundView0;

    public FragmentPrivateChatGiftSendReceiveListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 2 slots: one for the root and one for the single id registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPrivateChatGiftSendReceiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are registered for change
        // tracking.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped. setRootTag then tags the root with this
        // binding so later lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first pass is scheduled as soon as
        // the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it. The lock keeps that write and the later read consistent across
                // threads.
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

    /**
     * Returns true only for the view-model id. Any other id leaves the binding untouched and
     * returns false. A value of the wrong type for the matching id fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.privateChatDialogGiftSendReceiveViewModel == variableId) {
            setPrivateChatDialogGiftSendReceiveViewModel((PrivateChatDialogGiftSendReceiveListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it neither sets a dirty flag nor requests a rebind.
     */
    public void setPrivateChatDialogGiftSendReceiveViewModel(PrivateChatDialogGiftSendReceiveListFragmentViewModel PrivateChatDialogGiftSendReceiveViewModel) {
        this.mPrivateChatDialogGiftSendReceiveViewModel = PrivateChatDialogGiftSendReceiveViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, every case reports false, so no field change triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to zero ends the pending state. Nothing is pushed to the views in this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
