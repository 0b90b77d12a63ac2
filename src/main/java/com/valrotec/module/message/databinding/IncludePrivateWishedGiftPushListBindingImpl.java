/*
 * Supplies the concrete binding for the push-list include layout: the view tree is mapped into a
 * three-entry array, the two identified views go to the parent's fields, and the root
 * ConstraintLayout is kept here. A dirty-flag long tracks whether a rebind is pending;
 * invalidateAll sets it and executeBindings clears it, updating no views.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;

public class IncludePrivateWishedGiftPushListBindingImpl extends IncludePrivateWishedGiftPushListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the two ids take 1 and 2 and the array size passed to mapBindings is
    // 3.
    sViewsWithIds.put(R.id.livPortrait, 1);
    sViewsWithIds.put(R.id.tvPushCount, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;

  public IncludePrivateWishedGiftPushListBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IncludePrivateWishedGiftPushListBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.valrotec.android.tl.common.view.LayerImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root's tag is cleared after mapping, then setRootTag attaches this binding to root;
    // invalidateAll runs last so the fields are set before any rebind.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id while storing nothing, as the abstract class declares no
    // variables.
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
        // Only clears the flag, so a rebind leaves the views as they are and hasPendingBindings
        // becomes false.
        mDirtyFlags = 0;
    }
  }
}
