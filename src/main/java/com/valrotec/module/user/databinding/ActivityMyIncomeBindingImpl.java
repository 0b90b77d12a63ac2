/*
 * Concrete binding for the income screen. It follows the same pattern as the password screen: one
 * pass of mapBindings fills an eight-slot array, the parent stores the typed views, and the
 * included top bar is registered as the only observed child. Dirty bits are set by invalidateAll
 * and by top-bar notifications and cleared by executeBindings, which rebinds only the top bar. The
 * stored MyIncomeViewModel is not read anywhere in this class.
 */
package com.valrotec.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.R;
import com.valrotec.module.user.BR;
import com.valrotec.module.user.viewmodel.MyIncomeViewModel;

public class ActivityMyIncomeBindingImpl extends ActivityMyIncomeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 (the root) contains the include_top_bar include, whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"include_top_bar"},
        new int[] {1},
        new int[] {com.valrotec.android.tl_common.R.layout.include_top_bar});
    // Id-tagged views fill slots 2 to 7; with the root and the include this makes up the eight
    // slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 2);
    sViewsWithIds.put(R.id.view1, 3);
    sViewsWithIds.put(R.id.ivQuestion, 4);
    sViewsWithIds.put(R.id.tvMoney, 5);
    sViewsWithIds.put(R.id.tvMoney2, 6);
    sViewsWithIds.put(R.id.tvWithdrawal, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMyIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityMyIncomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order. For example,
    // ivQuestion comes from slot 4 but is the second view argument. The leading 1 is the single
    // observed field, the top bar.
    super(bindingComponent, root, 1
        , (com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the lookup tag from the root so setRootTag can attach this binding to it.
    this.mboundView0.setTag(null);
    // Makes top-bar changes arrive in onFieldChange as local field 0.
    setContainedBinding(this.includeTopBar);
    setRootTag(root);
    // Sets the first dirty state and schedules the initial bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x4, kept apart from the 0x1 bit that top-bar changes use; any nonzero value means
        // work is pending.
        mDirtyFlags = 0x4L;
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
    // The nested binding's pending work counts too, even when this binding's own flags are zero.
    if (includeTopBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the myIncomeViewModel id is accepted; any other id leaves the binding unchanged and
    // returns false.
    if (BR.myIncomeViewModel == variableId) {
      setMyIncomeViewModel((com.valrotec.module.user.viewmodel.MyIncomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  public void setMyIncomeViewModel(@Nullable MyIncomeViewModel myIncomeViewModel) {
    // Stores the reference only; it sets no dirty bit and schedules no rebind.
    this.mMyIncomeViewModel = myIncomeViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the top bar's observers on the same lifecycle as this binding.
    includeTopBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTopBar((com.valrotec.android.tl_common.databinding.IncludeTopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTopBar(com.valrotec.android.tl_common.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
    // Only BR._all from the top bar sets bit 0x1; specific field ids are not handled and return
    // false.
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
      // The flags are reset under the lock before the top bar rebinds, so changes made during
      // binding mark fresh bits.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeTopBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
