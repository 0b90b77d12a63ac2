/*
 * Concrete binding for the success layout: the public constructor maps the inflated tree into five
 * slots, and the private one passes four of them to the parent's final fields and keeps the root
 * privately. mDirtyFlags, under the instance lock, is set by invalidateAll, cleared by
 * executeBindings, which changes no view, and reported by hasPendingBindings.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;

public class DialogTlMsgRightAuthSuccessBindingImpl extends DialogTlMsgRightAuthSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 4 follow the order of these puts, so tvConfirm, put last, gets slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSuccess, 1);
    sViewsWithIds.put(R.id.tvTips, 2);
    sViewsWithIds.put(R.id.tvTips2, 3);
    sViewsWithIds.put(R.id.tvConfirm, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits set at first, then replaced by the constructor's invalidateAll with another nonzero
   * value.
   */
  private long mDirtyFlags = -1L;

  public DialogTlMsgRightAuthSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 plus four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogTlMsgRightAuthSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent order differs from slot order: tvConfirm comes from slot 4, tvTips from 2 and tvTips2
    // from 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Requires a ConstraintLayout root; its tag is cleared before setRootTag records this binding
    // on it.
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
   * Returns true for any id and stores nothing; the layout declares no variable.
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
   * Only resets the pending flag under the lock.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
