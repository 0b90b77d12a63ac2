/*
 * Binds include_gift_anim_view by mapping its root ConstraintLayout to slot 0 and five id'd child
 * views to slots 1 to 5, then handing them to the superclass constructor. A single dirty bit is
 * set by invalidateAll and cleared by executeBindings, and with no variables or observed fields
 * nothing else changes it.
 */
package com.valrotec.android.tl_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.BR;
import com.valrotec.android.tl_common.R;

/**
 * The include_gift_anim_view layout has no binding expressions: executeBindings only passes on to included
 * bindings, and the variables are stored for the code that reads them back.
 */
public class IncludeGiftAnimViewBindingImpl extends IncludeGiftAnimViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot indices are fixed here and must match the casts in the private constructor; the root
    // takes slot 0, giving an array size of 6.
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.ivGiftImg, 2);
    sViewsWithIds.put(R.id.tvFromNickname, 3);
    sViewsWithIds.put(R.id.tvGiftCount, 4);
    sViewsWithIds.put(R.id.tvToNickname, 5);
  }

  /**
   * All bits set until the constructor's invalidateAll lowers the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public IncludeGiftAnimViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IncludeGiftAnimViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    // The root has its own field in the superclass, so the tag is cleared through giftAnimView
    // instead of a separate root field.
    this.giftAnimView.setTag(null);
    // Ties this binding to the root so DataBindingUtil.getBinding can retrieve it.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout has no variables, so every id is rejected with false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view property is written during the pass.
      mDirtyFlags = 0;
    }
  }
}
