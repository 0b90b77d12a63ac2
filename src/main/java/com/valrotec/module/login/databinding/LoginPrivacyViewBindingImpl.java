/*
 * Backs the privacy view binding, which has no variables. Construction maps the layout into a
 * six-slot array and passes all six views to the parent. The root arrives as checkboxContainer, so
 * no separate root field exists. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings under the binding's lock, is what hasPendingBindings reports, and
 * executeBindings writes nothing to the views.
 */
package com.valrotec.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.login.R;

public class LoginPrivacyViewBindingImpl extends LoginPrivacyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The five ids take slots 1 to 5. The root, which has no entry here, fills slot 0.
    sViewsWithIds.put(R.id.checkboxAgree, 1);
    sViewsWithIds.put(R.id.tvStart, 2);
    sViewsWithIds.put(R.id.tvUserProtocol, 3);
    sViewsWithIds.put(R.id.tvAnd, 4);
    sViewsWithIds.put(R.id.tvPrivacyPolicy, 5);
  }

  public LoginPrivacyViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LoginPrivacyViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slot 0, the root, becomes checkboxContainer. The text views follow the parent's parameter
    // order: tvAnd 4, tvPrivacyPolicy 5, tvStart 2, tvUserProtocol 3.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the mapping tag on the root through the parent's field.
    this.checkboxContainer.setTag(null);
    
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
