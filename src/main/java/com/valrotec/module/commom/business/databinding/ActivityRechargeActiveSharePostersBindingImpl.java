/*
 * Concrete binding for the recharge-activity poster screen. The base's mapBindings scans the root
 * into a seven-entry array guided by the static include and id tables, and the private constructor
 * casts each entry to the matching field. The top bar binding is the sole observed child. A
 * whole-object change from it sets bit 0x1, while invalidateAll sets bit 0x2. Rebinding, pending
 * checks and lifecycle owner changes are each passed on to the top bar, so this binding never
 * reports idle while the bar still has work.
 */
package com.valrotec.module.commom.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;
import com.valrotec.module.commom.business.BR;

public class ActivityRechargeActiveSharePostersBindingImpl extends ActivityRechargeActiveSharePostersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Array size 7: index 0 holds the root, index 1 the top bar include, and indices 2 to 6 the
    // id-bearing views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include tagged include_top_bar sits under the root and lands in slot 1. Its layout id is
    // taken from tl_common's R through the unqualified import.
    sIncludes.setIncludes(0, 
        new String[] {"include_top_bar"},
        new int[] {1},
        new int[] {R.layout.include_top_bar});
    // These ids are from this module's R, so they are fully qualified. Each slot number must agree
    // with the index cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valrotec.module.commom.business.R.id.statusBarView, 2);
    sViewsWithIds.put(com.valrotec.module.commom.business.R.id.viewLayout, 3);
    sViewsWithIds.put(com.valrotec.module.commom.business.R.id.ivAvatar, 4);
    sViewsWithIds.put(com.valrotec.module.commom.business.R.id.tvTips, 5);
    sViewsWithIds.put(com.valrotec.module.commom.business.R.id.tvShare, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRechargeActiveSharePostersBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityRechargeActiveSharePostersBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count, giving the top bar observer slot 0.
    super(bindingComponent, root, 1
        , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    // Makes the top bar a child binding, so its changes arrive at onFieldChange as id 0.
    setContainedBinding(this.includeTopBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root so a later bind on the same root returns it.
    setRootTag(root);
    // Called only once all fields are set, since it reaches into includeTopBar and asks for a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2, discarding any 0x1 bit, because a full rebind already
        // includes it.
        mDirtyFlags = 0x2L;
    }
    includeTopBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The top bar's own pending work also counts as pending for this binding.
    if (includeTopBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // this layout has no variables of its own
    return true;
  }

  @Override
  public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    includeTopBar.setLifecycleOwner(owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Only id 0, the top bar, is observed; every other id returns false.
        case 0 :
            return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTopBar(
      com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
    // A whole-object change sets bit 0x1, so flags of 0x2 become 0x3 and true is returned. A
    // change to a single field of the bar returns false, leaving it to the bar.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock before binding means a change arriving mid-rebind sets a new bit
    // instead of being wiped.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // With no variables of its own, the rebind consists only of running the top bar's pending
    // bindings.
    executeBindingsOn(includeTopBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTopBar
      flag 1 (0x2L): null
    flag mapping end*/
}
