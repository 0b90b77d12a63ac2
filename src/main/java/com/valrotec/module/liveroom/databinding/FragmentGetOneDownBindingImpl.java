/*
 * Binds fragment_get_one_down. mapBindings fills two slots, the root at 0 and the TextView at 1.
 * The constructor hands the TextView to the parent and schedules a first pass with invalidateAll.
 * setVariable routes BR.getOneDownViewModel to the setter, which stores the view model.
 * executeBindings has nothing to apply and only clears the dirty flags.
 */
package com.valrotec.module.liveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.BR;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.multiinteract.viewmodel.GetOneDownViewModel;

public class FragmentGetOneDownBindingImpl extends FragmentGetOneDownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match the index read in the private constructor.
    sViewsWithIds.put(R.id.tvGetOneDown, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentGetOneDownBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root and the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentGetOneDownBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only this id is accepted, and other ids return false. A value of another type under this id
    // fails at the cast.
    if (BR.getOneDownViewModel == variableId) {
      setGetOneDownViewModel((GetOneDownViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGetOneDownViewModel(@Nullable GetOneDownViewModel GetOneDownViewModel) {
    // Stores the reference that getGetOneDownViewModel returns.
    this.mGetOneDownViewModel = GetOneDownViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags, so hasPendingBindings returns false after a pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
