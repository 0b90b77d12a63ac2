/*
 * Exposes the tvConfirm TextView of the dialog_login_failed layout and its one view model
 * variable, and offers static factories that inflate the layout or bind an existing copy.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and those call inflateInternal or bind with this layout's id. The
 * subclass built there implements the setter, which writes mLoginFailedDialogViewModel and marks
 * the binding dirty.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;

/**
 * Binding for the dialog_login_failed layout: one field per view with an id that the code uses, and the layout's variables.
 */
public abstract class DialogLoginFailedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Null until the setter runs, and getLoginFailedDialogViewModel returns it as stored.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mLoginFailedDialogViewModel;

  protected DialogLoginFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implementations store the value, tell listeners that the property changed and request a
   * rebind.
   */
  public abstract void setLoginFailedDialogViewModel(@Nullable androidx.lifecycle.ViewModel loginFailedDialogViewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getLoginFailedDialogViewModel() {
    return mLoginFailedDialogViewModel;
  }

  @NonNull
  public static DialogLoginFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the views are added to root or only use its layout params.
    return ViewDataBinding.<DialogLoginFailedBinding>inflateInternal(inflater, R.layout.dialog_login_failed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginFailedBinding>inflateInternal(inflater, R.layout.dialog_login_failed, null, false, component);
  }

  @NonNull
  public static DialogLoginFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogLoginFailedBinding)bind(component, view, R.layout.dialog_login_failed);
  }
}
