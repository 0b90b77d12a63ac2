/*
 * Binds the comment-history item layout by mapping its tree into ten slots. Slot 0 holds the root
 * FrameLayout, and slots 1 to 9 hold the nine child views, which are passed to the superclass in
 * slot order. A long of dirty bits, guarded by the instance lock, is set by invalidateAll and
 * cleared by executeBindings. No variable is accepted and no field is observed, so the flag is the
 * only state that changes after construction.
 */
package com.valrotec.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrotec.module.message.R;

public class ItemCommentHistoryBindingImpl extends ItemCommentHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 9 in this order; each superclass argument below reads the slot
        // its id was given here.
        sViewsWithIds.put(R.id.itemCommentContent, 1);
        sViewsWithIds.put(R.id.itemCommentHeadDetail, 2);
        sViewsWithIds.put(R.id.itemCommentHeadRl, 3);
        sViewsWithIds.put(R.id.itemCommentInfoImage, 4);
        sViewsWithIds.put(R.id.itemCommentInfoTime, 5);
        sViewsWithIds.put(R.id.itemCommentReply, 6);
        sViewsWithIds.put(R.id.itemCommentUserHead, 7);
        sViewsWithIds.put(R.id.itemCommentUserNickname, 8);
        sViewsWithIds.put(R.id.itemCommentUserStatus, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCommentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 10 slots, meaning the root at 0 plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments read bindings[1] through bindings[9] in sequence. The superclass
        // parameters must therefore keep the same order as the ids in sViewsWithIds; otherwise a
        // cast fails or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is enough to make hasPendingBindings true.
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
        // Always returns false; this layout declares no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no child view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
