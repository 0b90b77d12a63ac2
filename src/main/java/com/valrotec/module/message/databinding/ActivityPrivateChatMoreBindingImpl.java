/*
 * Fills the private chat "more" binding from an inflated tree. The library maps 14 slots: the
 * root, the included top bar and twelve id'd views. The constructor hands them to the parent by
 * slot in field-name order. The top bar is a child binding, so invalidation, pending checks, the
 * lifecycle owner and rebinding are each forwarded to it. The view model setter only stores a
 * reference, and executeBindings clears flags and rebinds the child.
 */
package com.valrotec.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.message.R;

public class ActivityPrivateChatMoreBindingImpl extends ActivityPrivateChatMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 for the root, 2 for the include, and 1 plus 3 to 13 for the id'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Records that the root, slot 0, includes the top bar layout, whose binding lands in slot
        // 2.
        sIncludes.setIncludes(0,
            new String[] {"include_top_bar"},
            new int[] {2},
            new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
        // Ids skip slot 2, which the include holds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.clUserInfo, 3);
        sViewsWithIds.put(R.id.civPortrait, 4);
        sViewsWithIds.put(R.id.tvNickname, 5);
        sViewsWithIds.put(R.id.tvUserInfo, 6);
        sViewsWithIds.put(R.id.tvFollow, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.llAdmin, 9);
        sViewsWithIds.put(R.id.clSpeaking, 10);
        sViewsWithIds.put(R.id.tvSpeaking, 11);
        sViewsWithIds.put(R.id.clAccount, 12);
        sViewsWithIds.put(R.id.tvAccount, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivateChatMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count must be at least 14, since the constructor reads bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateChatMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, so slots jump around: civPortrait is 4,
        // clAccount 12, clSpeaking 10, and so on. Reordering them would swap views of the same
        // type with no error raised.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        // Registers the top bar as a child so it is rebound along with this binding.
        setContainedBinding(this.includePrivateChat);
        setRootTag(root);
        // Called last so the child is registered before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps this binding pending until executeBindings resets it to
                // 0.
                mDirtyFlags = 0x2L;
        }
        // A full invalidate also invalidates the child, so it cannot stay stale.
        includePrivateChat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar makes this binding pending even when its own flags are
        // clear.
        if (includePrivateChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child follows the same lifecycle owner as this binding.
        includePrivateChat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other id returns false and stores nothing.
        if (47 == variableId) {
            setMoreViewModel((com.valrotec.module.message.viewmodel.PrivateChatMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreViewModel(@Nullable com.valrotec.module.message.viewmodel.PrivateChatMoreViewModel MoreViewModel) {
        // Stores the reference only; no rebind is requested.
        this.mMoreViewModel = MoreViewModel;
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
        // Runs the top bar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(includePrivateChat);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
