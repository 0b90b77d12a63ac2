/*
 * Wires the wished-gift dialog: three of its own views and three included layouts whose bindings
 * become children of this one. Each lifecycle call handles this binding's flag or owner first and
 * then forwards to the children in a fixed order: non-empty list, empty list, push list. Because
 * the parent declares no variables, all data flows through the children, and the parent's own bind
 * pass only clears mDirtyFlags.
 */
package com.valrotec.module.liveroom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.liveroom.R;

public class DialogTodayWishedGiftBindingImpl extends DialogTodayWishedGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven entries match seven slots. The three layouts are included under the root in slot 0
        // and fill slots 4, 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"dialog_today_wished_gift_non_empty_list", "dialog_today_wished_gift_empty_list", "include_wished_gift_push_list"},
            new int[] {4, 5, 6},
            new int[] {R.layout.dialog_today_wished_gift_non_empty_list, R.layout.dialog_today_wished_gift_empty_list, R.layout.include_wished_gift_push_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Own views take slots 1 to 3, below the include slots.
        sViewsWithIds.put(R.id.ivLabel, 1);
        sViewsWithIds.put(R.id.tvLabelExpired, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogTodayWishedGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The seven slots are: root 0, ivLabel 1, tvLabelExpired 2, ivArrow 3, and the includes 4
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTodayWishedGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the superclass order, so bindings[5] (empty list) precedes bindings[4]
        // (non-empty list).
        super(bindingComponent, root, 0
            , (com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftEmptyListBinding) bindings[5]
            , (com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftNonEmptyListBinding) bindings[4]
            , (com.valrotec.module.liveroom.databinding.IncludeWishedGiftPushListBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the three children so their rebind requests pass through this parent.
        setContainedBinding(this.includeNonEmpty);
        setContainedBinding(this.includeEmpty);
        setContainedBinding(this.includePush);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full refresh on the parent also invalidates every child.
        includeNonEmpty.invalidateAll();
        includeEmpty.invalidateAll();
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
        // Returns true at the first dirty binding found: first the parent, then the children in
        // order. It returns false only when all four are clean.
        if (includeNonEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (includePush.hasPendingBindings()) {
            return true;
        }
        return false;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child receives the same owner as the parent.
        includeNonEmpty.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        includePush.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children bind after the parent flag is cleared, in the same order as they are
        // invalidated.
        executeBindingsOn(includeNonEmpty);
        executeBindingsOn(includeEmpty);
        executeBindingsOn(includePush);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
