/*
 * Fills FragmentMyGuardBinding from an inflated tree that has no data variables. The public
 * constructor uses mapBindings to gather the root and four views with ids into an array. The
 * private constructor casts the slots into the superclass fields and tags the root. The other
 * methods only track one dirty bit between invalidateAll and executeBindings.
 */
package com.valrotec.module.commom.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.commom.business.R;

public class FragmentMyGuardBindingImpl extends FragmentMyGuardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is the root, so the four ids take slots 1 to 4. Adding the root gives the size 5 passed
   * to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rg_type, 1);
    sViewsWithIds.put(R.id.rb_01, 2);
    sViewsWithIds.put(R.id.rb_02, 3);
    sViewsWithIds.put(R.id.viewPager2, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMyGuardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMyGuardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. The RadioGroup in slot 1
    // is passed third, after the two buttons from slots 2 and 3.
    super(bindingComponent, root, 0
      , (com.noober.background.view.BLRadioButton) bindings[2]
      , (com.noober.background.view.BLRadioButton) bindings[3]
      , (android.widget.RadioGroup) bindings[1]
      , (androidx.viewpager2.widget.ViewPager2) bindings[4]
      );
    // The cast requires the layout's root to be a ConstraintLayout, since mapBindings puts the
    // root itself in slot 0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    // Returns false for every field, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroed under the same lock that invalidateAll uses. An invalidate that arrives after this
    // point leaves 0x1 set for the next pass.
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
