/*
 * Concrete binding for fragment_private_chat_emoji, where the root RelativeLayout is itself the
 * emoji board container. It keeps a dirty-flag long under the instance lock: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports any set bit.
 * The view model setter only stores the reference.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.viewmodel.EmojiViewModel;

@SuppressWarnings("unchecked")
public class FragmentPrivateChatEmojiBindingImpl extends FragmentPrivateChatEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No child view is looked up by id, so mapBindings fills only slot 0 with the root,
        // matching the count of 1 passed below.
        sViewsWithIds = null;
    }

    public FragmentPrivateChatEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentPrivateChatEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so mEmojiBoardContainer and root are the same view.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.mEmojiBoardContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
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
        // Any id other than BR.mViewModel yields false and leaves the binding unchanged.
        if (BR.mViewModel == variableId) {
            setMViewModel((EmojiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the field only. No flag is set and no rebind is requested.
     */
    public void setMViewModel(@Nullable EmojiViewModel MViewModel) {
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps the two from interleaving on
        // mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
