/*
 * Connects the today-wished-gift dialog layout to its binding. A static table maps view ids and
 * include slots to indexes in a six-element array, and the constructor passes that array's entries
 * to the parent's fields. The lifecycle overrides fan out to the three included bindings. No
 * variables or observed fields exist, so a rebind only clears the dirty flag and runs the included
 * bindings. mDirtyFlags is the shared state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the object's lock.
 */
package com.valrotec.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.message.R;

public class DialogPrivataeTodayWishedGiftBindingImpl extends DialogPrivataeTodayWishedGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, 1 and 2 are the id-tagged views, and 3 to 5 are the
        // included layouts. setIncludes(0, ...) places the includes under slot 0, and its three
        // arrays line up by position, so layout name i goes to slot 3+i with layout id i.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"dialog_private_today_wished_gift_empty_list", "dialog_private_today_wished_gift_non_empty_list", "include_private_wished_gift_push_list"},
            new int[] {3, 4, 5},
            new int[] {com.valrotec.module.message.R.layout.dialog_private_today_wished_gift_empty_list, com.valrotec.module.message.R.layout.dialog_private_today_wished_gift_non_empty_list, com.valrotec.module.message.R.layout.include_private_wished_gift_push_list});
        // Keys are view ids and values are slots in the bindings array. For example, R.id.ivLabel
        // maps to 1, so bindings[1] becomes ivLabel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLabel, 1);
        sViewsWithIds.put(R.id.tvLabelExpired, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPrivataeTodayWishedGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 6 is the highest slot, 5, plus one. mapBindings walks root and returns the
        // array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the slot tables above. Swapping indexes 1 and 2 would throw
     * ClassCastException, because slot 1 holds an ImageView and slot 2 a TextView.
     */
    private DialogPrivataeTodayWishedGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valrotec.module.message.databinding.DialogPrivateTodayWishedGiftEmptyListBinding) bindings[3]
            , (com.valrotec.module.message.databinding.DialogPrivateTodayWishedGiftNonEmptyListBinding) bindings[4]
            , (com.valrotec.module.message.databinding.IncludePrivateWishedGiftPushListBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        // Registers each included binding as a child of this one. The fields are assigned in the
        // super call, so these calls must come after it.
        setContainedBinding(this.includeEmpty);
        setContainedBinding(this.includeNonEmpty);
        setContainedBinding(this.includePush);
        setRootTag(root);
        // Comes last because it calls invalidateAll on the three includes, which are only assigned
        // once the super constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includeEmpty.invalidateAll();
        includeNonEmpty.invalidateAll();
        includePush.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeNonEmpty.hasPendingBindings()) {
            return true;
        }
        if (includePush.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        includeNonEmpty.setLifecycleOwner(lifecycleOwner);
        includePush.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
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
        executeBindingsOn(includeEmpty);
        executeBindingsOn(includeNonEmpty);
        executeBindingsOn(includePush);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
