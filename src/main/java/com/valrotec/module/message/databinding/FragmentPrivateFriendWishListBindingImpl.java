/*
 * Binds the inflated wish-list layout: it resolves eight id'd views plus the root into a nine-slot
 * array and hands them to the base class. Fields are then fixed. The dirty-flag word, guarded by
 * the instance lock, is set by invalidateAll and cleared by executeBindings, which touches no
 * views. The view model is accepted through setVariable or setMViewModel and only stored.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.PrivateWishListDialogViewModel;

public class FragmentPrivateFriendWishListBindingImpl extends FragmentPrivateFriendWishListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id its slot, from clNonEmpty at 1 to ivIcon at 8. Slot 0 is the root, so the array
   * needs 9 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.clNonEmpty, 1);
    sViewsWithIds.put(R.id.tvResetTips, 2);
    sViewsWithIds.put(R.id.ivWhiteBlock, 3);
    sViewsWithIds.put(R.id.tvGiftWishLabel, 4);
    sViewsWithIds.put(R.id.tvValue, 5);
    sViewsWithIds.put(R.id.rvGift, 6);
    sViewsWithIds.put(R.id.clEmpty, 7);
    sViewsWithIds.put(R.id.ivIcon, 8);
  }

  // views
  private final ConstraintLayout mboundView0;

  public FragmentPrivateFriendWishListBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // The size 9 must stay one above the highest slot in sViewsWithIds. Otherwise, a slot such as
    // 8 for ivIcon would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentPrivateFriendWishListBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, clEmpty is slot
    // 7 yet goes first, and tvResetTips is slot 2 but arrives as the seventh argument.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[8]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the mapping tag from the root. setRootTag then tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass before the object is handed back.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A nonzero flag word means work is pending until executeBindings zeroes it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * True only for BR.mViewModel. Any other id is ignored and reported as unhandled with false.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.mViewModel == variableId) {
      setMViewModel((PrivateWishListDialogViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference without marking the binding dirty or requesting a rebind.
   */
  public void setMViewModel(PrivateWishListDialogViewModel MViewModel) {
    this.mMViewModel = MViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every path returns false.
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Zeroing the flags is the whole pass; no view is updated from the view model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
