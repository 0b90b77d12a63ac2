/*
 * Backs the one-key bind-phone dialog binding, which has no variables. Construction maps the
 * layout into a six-slot array, passes the five text views to the parent, clears the root's
 * mapping tag, stores the binding on the root and schedules a rebind. A single dirty bit, set by
 * invalidateAll and cleared by executeBindings under the binding's lock, is what
 * hasPendingBindings reports.
 */
package com.valrotec.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.login.R;

public class DialogOneKeyBindPhoneBindingImpl extends DialogOneKeyBindPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 5 in the order listed. Slot 0 is the ConstraintLayout root, so
    // mapBindings gets 6.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvPhone, 2);
    sViewsWithIds.put(R.id.tvSupportService, 3);
    sViewsWithIds.put(R.id.tvSupportAgreement, 4);
    sViewsWithIds.put(R.id.btnConfirm, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout boundView0;

  public DialogOneKeyBindPhoneBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogOneKeyBindPhoneBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slots are reordered to match the parent's parameters: btnConfirm 5, tvPhone 2,
    // tvSupportAgreement 4, tvSupportService 3, tvTitle 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.boundView0 = (ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    
    setRootTag(root);
    // Called last so the scheduled rebind sees every field assigned.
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
    switch (localFieldId) {
    }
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
