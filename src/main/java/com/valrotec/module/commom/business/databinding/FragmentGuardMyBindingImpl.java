/*
 * Fills FragmentGuardMyBinding from an inflated layout tree that has no data variables. The public
 * constructor collects the root and five views with ids into an array through mapBindings. The
 * private constructor casts each slot into the superclass fields. The remaining methods only set
 * and clear one dirty bit: invalidateAll sets it and executeBindings clears it.
 */
package com.valrotec.module.commom.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.commom.business.R;

public class FragmentGuardMyBindingImpl extends FragmentGuardMyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The root occupies slot 0, so the ids run from 1 to 5. One root plus five ids gives the size 6
   * passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rg_type, 1);
    sViewsWithIds.put(R.id.rb_01, 2);
    sViewsWithIds.put(R.id.rb_02, 3);
    sViewsWithIds.put(R.id.rb_03, 4);
    sViewsWithIds.put(R.id.viewPager2, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentGuardMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentGuardMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. For example, rb_01 sits
    // in slot 2 but is passed first, and rg_type in slot 1 is passed fourth.
    super(bindingComponent, root, 0
      , (com.noober.background.view.BLRadioButton) bindings[2]
      , (com.noober.background.view.BLRadioButton) bindings[3]
      , (com.noober.background.view.BLRadioButton) bindings[4]
      , (android.widget.RadioGroup) bindings[1]
      , (androidx.viewpager2.widget.ViewPager2) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root has already been placed in slot 0, so its plain tag is cleared before setRootTag
    // stores this binding on it.
    this.mboundView0.setTag(null);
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
