/*
 * Backs the login-failed dialog binding. Construction walks the view tree into a four-slot array,
 * passes the views that have ids to the parent, stores this binding on the root and schedules a
 * first rebind. Pending work lives in one long of dirty bits, read and written while synchronized
 * on the binding. invalidateAll sets a bit and requests a rebind, executeBindings clears every
 * bit, and hasPendingBindings reports whether any bit is set. The view-model setter only stores
 * its argument.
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

import com.valrotec.android.tl.common.viewmodel.LoginFailedDialogViewModel;
import com.valrotec.module.login.BR;
import com.valrotec.module.login.R;

/**
 * DialogLoginFailedBinding 实现类
 */
public class DialogLoginFailedBindingImpl extends DialogLoginFailedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the bindings array is the root, so the three ids take slots 1 to 3 and mapBindings
    // is asked for 4.
    sViewsWithIds.put(R.id.clTitle, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.tvConfirm, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout boundView0;

  public DialogLoginFailedBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private DialogLoginFailedBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: clTitle is slot 1, tvConfirm
    // slot 3, tvContent slot 2. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.boundView0 = (ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    
    // Stores this binding on the root so a later lookup from that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the one the table below marks null, meaning it is not tied to the view model.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view-model id is accepted. Any other id leaves state unchanged and returns false.
    if (BR.loginFailedDialogViewModel == variableId) {
      setLoginFailedDialogViewModel((LoginFailedDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginFailedDialogViewModel(
      @Nullable LoginFailedDialogViewModel LoginFailedDialogViewModel) {
    this.mLoginFailedDialogViewModel = LoginFailedDialogViewModel;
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
        // Taking the lock makes this 64-bit write visible to hasPendingBindings on other threads.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loginFailedDialogViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
