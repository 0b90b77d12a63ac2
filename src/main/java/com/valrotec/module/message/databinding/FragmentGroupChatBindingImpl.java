/*
 * Concrete binding for the group chat layout. A static table assigns each of eight view ids an
 * array slot, mapBindings fills the array from the inflated tree, and the private constructor
 * hands the slots to the base class in its alphabetical parameter order. The layout has no
 * variables or expressions, so the binding cycle only sets and clears a dirty flag. invalidateAll
 * marks a rebind as pending, and executeBindings clears the flag without touching any view.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;

public class FragmentGroupChatBindingImpl extends FragmentGroupChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so these eight ids fill slots 1 to 8 in the order listed.
    sViewsWithIds.put(R.id.rc_refresh, 1);
    sViewsWithIds.put(R.id.rc_message_list, 2);
    sViewsWithIds.put(R.id.rc_new_message_number, 3);
    sViewsWithIds.put(R.id.rc_unread_message_count, 4);
    sViewsWithIds.put(R.id.rc_mention_message_count, 5);
    sViewsWithIds.put(R.id.rc_extension, 6);
    sViewsWithIds.put(R.id.rc_notification_container, 7);
    sViewsWithIds.put(R.id.svgImageView, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentGroupChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 9 is one root slot plus the eight mapped ids. No included layouts exist, so sIncludes
    // is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentGroupChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is cast from its table slot. For example, rcExtension is the first parameter
    // but comes from slot 6, and svgImageView comes from slot 8.
    super(bindingComponent, root, 0
        , (io.rong.imkit.conversation.extension.RongExtension) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag so that setRootTag can record this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has set every dirty bit; this call narrows them to a single bit and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used here, since no variable needs its own bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, no observable is registered, so nothing reaches this method.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Assigned after super() returns and before the constructor body; all access is under
   * synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
