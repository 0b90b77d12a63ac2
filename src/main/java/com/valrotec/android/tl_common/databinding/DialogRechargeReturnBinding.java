/*
 * Exposes the close ImageView of the dialog_recharge_return layout as a typed field and offers
 * static ways to get a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_recharge_return, and each bind overload
 * ends in ViewDataBinding.bind. The data binding library picks the concrete binding class from the
 * layout id.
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
 * Binding for the dialog_recharge_return layout: one field per view with an id that the code uses.
 */
public abstract class DialogRechargeReturnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  protected DialogRechargeReturnBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogRechargeReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeReturnBinding>inflateInternal(inflater, R.layout.dialog_recharge_return, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return ViewDataBinding.<DialogRechargeReturnBinding>inflateInternal(inflater, R.layout.dialog_recharge_return, null, false, component);
  }

  @NonNull
  public static DialogRechargeReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the result is cast to this type.
    return (DialogRechargeReturnBinding)bind(component, view, R.layout.dialog_recharge_return);
  }
}
