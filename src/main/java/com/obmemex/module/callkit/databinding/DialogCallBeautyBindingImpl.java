/*
 * Fills DialogCallBeautyBinding from an inflated dialog_call_beauty tree and runs an empty binding
 * cycle. A static id table lets mapBindings place the 12 views into slots, which the constructor
 * casts into the base fields while keeping the root in a private field. The layout has no
 * variables or observable fields, so setVariable, onFieldChange and executeBindings do no view
 * work, and the dirty mask is only set and cleared.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCallBeautyBindingImpl extends DialogCallBeautyBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings only needs the id table.
    sIncludes = null;
    // Slots 1 to 11 are found by resource id; slot 0, the root, is matched by its layout tag
    // instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.flSeekBar, 1);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.tvProgress, 2);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.seekBar, 3);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.clSet, 4);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.llReSet, 5);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.llSetSmoothness, 6);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.ivSmoothnessIcon, 7);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.llSetLightening, 8);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.ivLighteningIcon, 9);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.llSetRedness, 10);
    sViewsWithIds.put(com.obmemex.module.callkit.R.id.ivRednessIcon, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogCallBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count: the root plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogCallBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 local fields, nothing here is observed. Slot order differs from field order: for
    // example clSet is slot 4 and flSeekBar is slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.SeekBar) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The base class has no public field for the root, so it is kept here; bindings[0] is the root
    // view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks a full refresh, since there is nothing finer to track.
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
    // Returns true for any id and any value without storing anything, so the result does not
    // reveal whether the variable exists.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, since the layout has no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass and no view is updated. Afterwards hasPendingBindings
      // returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
