/*
 * Concrete binding for item_interactive_comment that only locates views and never writes to them.
 * mapBindings fills an array in which slot 0 is the root and slots 1 to 10 come from the id table.
 * The constructor casts each slot into the parent's fields, tags the root and requests one rebind.
 * A rebind only clears the dirty flag, which is guarded by the instance lock.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;

public class ItemInteractiveCommentBindingImpl extends ItemInteractiveCommentBinding {

    /**
     * Null because there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10, and together with the root at slot 0 that gives the array
        // length of 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_comment_head_rl, 1);
        sViewsWithIds.put(R.id.item_comment_user_head, 2);
        sViewsWithIds.put(R.id.item_comment_user_status, 3);
        sViewsWithIds.put(R.id.item_comment_user_nickname, 4);
        sViewsWithIds.put(R.id.contentContainer, 5);
        sViewsWithIds.put(R.id.item_comment_content_label, 6);
        sViewsWithIds.put(R.id.item_comment_content, 7);
        sViewsWithIds.put(R.id.item_comment_info_time, 8);
        sViewsWithIds.put(R.id.item_comment_reply, 9);
        sViewsWithIds.put(R.id.item_comment_info_image, 10);
    }

    public ItemInteractiveCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInteractiveCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: contentContainer, the first parameter,
        // takes bindings[5], and itemCommentHeadDetail takes bindings[0], the root. A cast that
        // does not match the view's real type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        // Removes the tag mapBindings used to find the root, so that setRootTag can then attach
        // this binding to it.
        this.itemCommentHeadDetail.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 1, leaving one rebind pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit this class uses; hasPendingBindings treats any nonzero
                // value as pending.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so resetting the flags to 0 is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
