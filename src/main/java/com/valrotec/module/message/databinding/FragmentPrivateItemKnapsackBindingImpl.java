/*
 * Fills the item-knapsack binding from an inflated view tree. The public constructor maps the root
 * and the one id'd RecyclerView into a two-slot array, and the private one passes slot 1 up and
 * keeps slot 0 as the root. A dirty-flag word under the instance lock marks a pending pass, which
 * executeBindings clears without updating views.
 */
package com.valrotec.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.message.BR;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendFragmentViewModel;

public class FragmentPrivateItemKnapsackBindingImpl extends FragmentPrivateItemKnapsackBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * R.id.recyclerView is registered at slot 1; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  // views
  private final ConstraintLayout mboundView0;

  public FragmentPrivateItemKnapsackBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // 2 slots: one for the root plus one for the single registered id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentPrivateItemKnapsackBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the mapping tag from the root, then setRootTag associates this binding with the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the initial pass right away, so a pending binding exists from construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Nonzero until executeBindings runs, which is what hasPendingBindings checks.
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
   * Handles only BR.mViewModel. For other ids it returns false and stores nothing. A wrongly typed
   * value for that id throws ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.mViewModel == variableId) {
      setMViewModel((PrivateChatDialogGiftSendFragmentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Plain assignment; no rebind is requested.
   */
  public void setMViewModel(PrivateChatDialogGiftSendFragmentViewModel MViewModel) {
    this.mMViewModel = MViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Both paths return false, since no fields are observed.
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The pass clears the pending state and binds nothing into the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
