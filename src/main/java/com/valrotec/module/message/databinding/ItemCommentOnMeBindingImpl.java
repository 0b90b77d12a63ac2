/*
 * Binds the comment-on-me item layout by mapping its tree into nine slots. Slot 0 holds the root
 * FrameLayout and slots 1 to 8 hold the child views. The slot order differs from the superclass
 * parameter order, so each constructor argument picks its slot by id. A long of dirty bits under
 * the instance lock is set by invalidateAll and cleared by executeBindings, and no view is
 * written.
 */
package com.valrotec.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.message.R;

public class ItemCommentOnMeBindingImpl extends ItemCommentOnMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow this list, not the field order of the superclass. For example,
        // item_comment_content is slot 5 and item_comment_content_label is slot 4.
        sViewsWithIds.put(R.id.item_comment_head_detail, 1);
        sViewsWithIds.put(R.id.item_comment_user_head, 2);
        sViewsWithIds.put(R.id.item_comment_user_nickname, 3);
        sViewsWithIds.put(R.id.item_comment_content_label, 4);
        sViewsWithIds.put(R.id.item_comment_content, 5);
        sViewsWithIds.put(R.id.item_comment_info_image, 6);
        sViewsWithIds.put(R.id.item_comment_info_time, 7);
        sViewsWithIds.put(R.id.item_comment_reply, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCommentOnMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommentOnMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each argument reads the slot mapped to its view. The first parameter,
        // itemCommentContent, reads bindings[5]. The third, itemCommentHeadDetail, reads
        // bindings[1]. Reordering either list without the other breaks these casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero flag marks a rebind as pending.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is rejected.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
