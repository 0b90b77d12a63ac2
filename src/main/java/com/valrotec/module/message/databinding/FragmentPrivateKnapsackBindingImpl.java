/*
 * Builds the knapsack binding from an inflated view tree. The public constructor maps the root and
 * seven id'd views into an eight-slot array. The private constructor casts each slot and passes
 * them in the base constructor's order. After construction the dirty-flag word, guarded by the
 * instance lock, records a pending pass that executeBindings clears without writing to views. The
 * view model is only stored when set.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.PrivateGiftViewModel;

public class FragmentPrivateKnapsackBindingImpl extends FragmentPrivateKnapsackBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots run from viewPager2 at 1 to tvRecharge at 7. R.id.iv_coin fills slot 5, which the
   * constructor hands to the ivCoin field.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viewPager2, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.bottomBar, 3);
    sViewsWithIds.put(R.id.clBalance, 4);
    sViewsWithIds.put(R.id.iv_coin, 5);
    sViewsWithIds.put(R.id.tvBalance, 6);
    sViewsWithIds.put(R.id.tvRecharge, 7);
  }

  // views
  private final ConstraintLayout mboundView0;

  public FragmentPrivateKnapsackBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // Eight entries: the root at 0 plus the seven registered slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentPrivateKnapsackBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] (bottomBar) goes first as a plain View and bindings[1] (viewPager2) last,
    // following the base parameter order rather than slot numbers.
    super(bindingComponent, root, 0, (View) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ViewPager2) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first pass during construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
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
   * Accepts only BR.mViewModel and returns true for it. Other ids return false and leave the
   * binding unchanged.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.mViewModel == variableId) {
      setMViewModel((PrivateGiftViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only; no flag is set and no rebind is requested.
   */
  public void setMViewModel(PrivateGiftViewModel MViewModel) {
    this.mMViewModel = MViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change is ever reported as requiring a rebind.
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Ends the pending state without pushing anything into the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
