/*
 * Connects an inflated dialog_call_beauty_reset_confirm tree to the three TextView fields and
 * keeps a private reference to its RelativeLayout root. With no variables or observable fields,
 * the binding cycle only sets and clears one dirty bit.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCallBeautyResetConfirmBindingImpl extends DialogCallBeautyResetConfirmBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps the three text view ids to slots 1 to 3; slot 0, the root, is matched by its layout
    // tag.
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.tvTitle, 1);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.tvCancal, 2);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.tvConfirm, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DialogCallBeautyResetConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the slot count: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogCallBeautyResetConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observed fields. Slot 2 feeds tvCancal, slot 3 feeds tvConfirm and slot 1 feeds
    // tvTitle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // The cast requires the layout root in slot 0 to be a RelativeLayout.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single refresh bit, overwriting the all-ones initial mask.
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
    // Accepts any id and reports success without storing the value.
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
      // Only resets the mask; no view properties are written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
