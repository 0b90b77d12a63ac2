/*
 * Binds the non-audience list dialog layout, which has no variables, includes or observed fields.
 * mapBindings fills a six-slot array: the root in slot 0 and five views with ids in slots 1 to 5.
 * The constructor hands those to the parent in field order. mDirtyFlags is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;

public class DialogTodayWishedGiftNonEmptyListBindingImpl extends DialogTodayWishedGiftNonEmptyListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow the order of the views in the layout, and the constructor reorders them. For
    // example, clMakeSureChange is slot 4 but the first constructor argument.
    sViewsWithIds.put(R.id.tvLabel, 1);
    sViewsWithIds.put(R.id.rvGiftList, 2);
    sViewsWithIds.put(R.id.tvChangeWishedGift, 3);
    sViewsWithIds.put(R.id.clMakeSureChange, 4);
    sViewsWithIds.put(R.id.tvChangeGift, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogTodayWishedGiftNonEmptyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array length: the root plus five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogTodayWishedGiftNonEmptyListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so the tag can hold this binding instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which in this class only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit used, and it means a full rebind.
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
    // No variables exist here, so every id is ignored but reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, and hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
