/*
 * Concrete binding for the labor-day poster screen. The base's mapBindings walks the root and
 * fills a seven-slot array using the tables built in the static block, and the constructor casts
 * each slot into the typed fields. The only observed child is the included top bar, so the dirty
 * flags use two bits: 0x1 for a whole-object change reported by the bar, and 0x2 for a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to the bar's binding, which keeps the two in step.
 */
package com.valrotec.module.commom.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;
import com.valrotec.module.commom.business.BR;

public class ActivityLaborDaySharePosterBindingImpl extends ActivityLaborDaySharePosterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 is the included top bar, and 2 to 6 are the views with ids
    // listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Under the root (index 0), the include tagged include_top_bar goes to slot 1, and its layout
    // comes from tl_common's R, which is the one the unqualified import names.
    sIncludes.setIncludes(0, 
        new String[] {"include_top_bar"},
        new int[] {1},
        new int[] {R.layout.include_top_bar});
    // The ids belong to this module's R, hence the full qualification. Each value is a slot in the
    // bindings array and must match the casts in the private constructor.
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

  public ActivityLaborDaySharePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityLaborDaySharePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0, which the top bar takes.
    super(bindingComponent, root, 1
        , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    // Registers the top bar as a child so that its changes reach onFieldChange with id 0.
    setContainedBinding(this.includeTopBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later bind on the same root can find it.
    setRootTag(root);
    // Runs last, after every field is set, because it touches includeTopBar and schedules a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped, since the full rebind covers
        // it.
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
    // Pending work in the top bar counts as pending here as well.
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
        // Slot 0 is the top bar registered in the constructor. Any other id is not observed and
        // yields false.
        case 0 :
            return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
    // Only a whole-object change marks this binding dirty: with flags at 0x2 the result is 0x3. A
    // single-field id is left to the bar and returns false.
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
    synchronized(this) {
      // Flags are cleared under the lock before the work runs, so a change that arrives during the
      // rebind sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    // The layout binds nothing of its own, so only the top bar's pending bindings run.
    executeBindingsOn(includeTopBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTopBar
      flag 1 (0x2L): null
    flag mapping end*/
}
