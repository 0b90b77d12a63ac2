/*
 * Concrete binding for the dialog_tl_msg_right_auth layout: the public constructor maps the
 * inflated tree into twelve slots with sViewsWithIds, and the private one passes eleven of them to
 * the parent's final fields and keeps the root privately. mDirtyFlags, under the instance lock, is
 * the only state: invalidateAll sets it and schedules a rebind, executeBindings clears it without
 * changing any view, and hasPendingBindings reports whether it is nonzero.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;

public class DialogTlMsgRightAuthBindingImpl extends DialogTlMsgRightAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 11 follow the order of these puts; for example vAuthTipsBg gets 5 and the three
    // unauth images get 8, 9 and 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icClose, 1);
    sViewsWithIds.put(R.id.tvTips1, 2);
    sViewsWithIds.put(R.id.tvTips2, 3);
    sViewsWithIds.put(R.id.tvTips3, 4);
    sViewsWithIds.put(R.id.vAuthTipsBg, 5);
    sViewsWithIds.put(R.id.tvTips4, 6);
    sViewsWithIds.put(R.id.llTips, 7);
    sViewsWithIds.put(R.id.ivUnAuthTips1, 8);
    sViewsWithIds.put(R.id.ivUnAuthTips2, 9);
    sViewsWithIds.put(R.id.ivUnAuthTips3, 10);
    sViewsWithIds.put(R.id.tvConfirm, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits set at first, then replaced by invalidateAll in the constructor, so the binding is
   * pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogTlMsgRightAuthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: root at 0 plus eleven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogTlMsgRightAuthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order: icClose comes from slot 1, tvConfirm from
    // slot 11 and vAuthTipsBg from slot 5, so reordering a put above requires the matching index
    // here to change.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[5]
        );
    // Casts the root to ConstraintLayout, so the layout's top view must be one; the tag is cleared
    // before setRootTag records this binding on it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Returns true for every id without storing anything, since the layout declares no variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the pending flag under the lock; there are no expressions, so no view changes.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
