/*
 * Binds the login-failed dialog's view tree to its abstract binding. The constructor maps the root
 * ConstraintLayout and one text view into an array, hands the text view to the superclass and
 * marks everything dirty. One variable, a ViewModel, can be set by id or through its setter.
 * Either way a dirty bit is raised, property callbacks are notified and a rebind is scheduled.
 * executeBindings only clears the bits, because no view reads the variable.
 */
package com.valrotec.android.tl_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.BR;
import com.valrotec.android.tl_common.R;

/**
 * The dialog_login_failed layout has no binding expressions: executeBindings only passes on to included
 * bindings, and the variables are stored for the code that reads them back.
 */
public class DialogLoginFailedBindingImpl extends DialogLoginFailedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvConfirm, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogLoginFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the bindings array: the root goes in slot 0 and tvConfirm in slot 1, as
    // sViewsWithIds maps it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogLoginFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation and is kept apart from bit 0x1, which the ViewModel
      // setter raises.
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
    if (BR.loginFailedDialogViewModel == variableId) {
      // A value that is not a ViewModel throws ClassCastException here instead of making the
      // method return false.
      setLoginFailedDialogViewModel((androidx.lifecycle.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoginFailedDialogViewModel(@Nullable androidx.lifecycle.ViewModel loginFailedDialogViewModel) {
    this.mLoginFailedDialogViewModel = loginFailedDialogViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loginFailedDialogViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the superclass got a local field count of 0, so a
    // field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
