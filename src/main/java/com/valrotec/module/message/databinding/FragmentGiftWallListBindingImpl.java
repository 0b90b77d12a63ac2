/*
 * Concrete binding for the gift wall list layout. The static table gives each view id an array
 * slot, mapBindings fills the array, and the private constructor reorders those slots into the
 * base-class parameter order. No binding expressions exist, so the rebind cycle only raises and
 * clears dirty flags. setVariable accepts one variable id and returns false for every other id.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;

public class FragmentGiftWallListBindingImpl extends FragmentGiftWallListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so srf, rvGiftToMe and emptyView get slots 1, 2 and 3.
    sViewsWithIds.put(R.id.srf, 1);
    sViewsWithIds.put(R.id.rvGiftToMe, 2);
    sViewsWithIds.put(R.id.emptyView, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentGiftWallListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 is one root slot plus three mapped ids; sIncludes is null because nothing is
    // included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentGiftWallListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base parameters are ordered emptyView, rvGiftToMe, srf, which is the reverse of their
    // slots: slot 3 comes first and slot 1 last.
    super(bindingComponent, root, 0
        , (com.valrotec.android.tl.common.widget.EmptyView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set all dirty bits, and this call narrows them to 0x2 and
    // schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.mViewModel == variableId) {
      setMViewModel((com.valrotec.module.message.viewmodel.FragmentGiftWallListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMViewModel(@Nullable com.valrotec.module.message.viewmodel.FragmentGiftWallListViewModel MViewModel) {
    // Stored only; executeBindings never reads it, so no view is refreshed by this call.
    this.mMViewModel = MViewModel;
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
  /**
   * Initialized after super() returns and before the constructor body runs; all access goes
   * through synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
