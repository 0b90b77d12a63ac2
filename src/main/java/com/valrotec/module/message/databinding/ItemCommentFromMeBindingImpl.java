/*
 * Supplies the concrete binding for the comment-from-me layout: mapBindings fills an eleven-entry
 * array. Slot 0, the root ConstraintLayout, becomes the parent's itemCommentHeadDetail field, and
 * slots 1 to 10 fill the other views. A dirty-flag long is set by invalidateAll and cleared by
 * executeBindings, which writes no views, and no variables are stored.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;

public class ItemCommentFromMeBindingImpl extends ItemCommentFromMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 through 10; slot 0 is reserved for the root, which has no entry in this
    // map.
    sViewsWithIds.put(R.id.item_comment_head_rl, 1);
    sViewsWithIds.put(R.id.item_comment_user_head, 2);
    sViewsWithIds.put(R.id.item_comment_user_status, 3);
    sViewsWithIds.put(R.id.item_comment_user_nickname, 4);
    sViewsWithIds.put(R.id.item_comment_content_label, 5);
    sViewsWithIds.put(R.id.item_comment_content, 6);
    sViewsWithIds.put(R.id.item_comment_info_comment_or_reply, 7);
    sViewsWithIds.put(R.id.item_comment_info_time, 8);
    sViewsWithIds.put(R.id.item_comment_reply, 9);
    sViewsWithIds.put(R.id.item_comment_info_image, 10);
  }

  private long mDirtyFlags = -1L;

  public ItemCommentFromMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the ten mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemCommentFromMeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent constructor: item_comment_content is slot 6, so bindings[6] goes
    // first, while bindings[0], the root, is passed third as itemCommentHeadDetail.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        );
    // The root is also a parent field, so its tag is cleared through that field instead of a
    // separate rootLayout.
    this.itemCommentHeadDetail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, 0x1, is enough because the only pending work is a full rebind.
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
    // Accepts any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole rebind; after it hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
