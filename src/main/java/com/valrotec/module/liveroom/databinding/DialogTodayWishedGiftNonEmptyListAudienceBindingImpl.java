/*
 * Binds the audience list dialog layout and keeps its included push list binding in step with it.
 * mapBindings fills five slots: the root in slot 0, the include in slot 1 and three views in slots
 * 2 to 4. The include is registered as a contained binding and watched as local field 0.
 * Invalidation, pending checks, lifecycle owner and execution are all passed on to it, and a
 * change reported by the include sets bit 0x1 of mDirtyFlags.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;

public class DialogTodayWishedGiftNonEmptyListAudienceBindingImpl extends DialogTodayWishedGiftNonEmptyListAudienceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 5 is the number of slots, the same as the array length passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Index 0 means the include sits directly under the root view. It is found by its tag, stored
    // in slot 1 and inflated from the include_wished_gift_push_list layout.
    sIncludes.setIncludes(0, 
        new String[] {"include_wished_gift_push_list"},
        new int[] {1},
        new int[] {R.layout.include_wished_gift_push_list});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 come after slot 1, which is taken by the include.
    sViewsWithIds.put(R.id.tvLabel, 2);
    sViewsWithIds.put(R.id.ivArrow, 3);
    sViewsWithIds.put(R.id.rvGiftList, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogTodayWishedGiftNonEmptyListAudienceBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogTodayWishedGiftNonEmptyListAudienceBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 makes room for watching includePush as field 0.
    super(bindingComponent, root, 1
        , (com.valrotec.module.liveroom.databinding.IncludeWishedGiftPushListBinding) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Registers the include so that changes inside it reach onFieldChange with local field id 0.
    setContainedBinding(this.includePush);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit, and 0x1 is kept for changes coming from the include.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the include too, so a full rebind also redraws the included layout.
    includePush.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when only the include is dirty, even if this binding is clean.
    if (includePush.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so any LiveData it observes follows this binding's
    // lifecycle.
    includePush.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings right after this one, in one pass.
    executeBindingsOn(includePush);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the include, the only watched field. Any other id falls through and returns
        // false.
        return onChangeIncludePush((com.valrotec.module.liveroom.databinding.IncludeWishedGiftPushListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludePush(
      com.valrotec.module.liveroom.databinding.IncludeWishedGiftPushListBinding IncludePush,
      int fieldId) {
    // Only a change to all of the include's fields (BR._all) marks this binding dirty. A
    // single-field change returns false and is left to the include.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
