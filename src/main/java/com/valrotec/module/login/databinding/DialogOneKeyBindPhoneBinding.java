/*
 * Gives typed access to five text views of the dialog_one_key_bind_phone layout, including
 * btnConfirm, which is typed as a TextView rather than a Button. The layout declares no binding
 * variables. Instances come from the static inflate overloads, which inflate the layout, or from
 * bind, which wraps an existing view of it. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.valrotec.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.login.R;

public abstract class DialogOneKeyBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSupportAgreement;

  @NonNull
  public final TextView tvSupportService;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical order of field names. All five share the TextView type, so a
   * caller that swaps two still compiles but wires the wrong views.
   */
  protected DialogOneKeyBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, TextView tvPhone, TextView tvSupportAgreement,
      TextView tvSupportService, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvPhone = tvPhone;
    this.tvSupportAgreement = tvSupportAgreement;
    this.tvSupportService = tvSupportService;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOneKeyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneKeyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOneKeyBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_one_key_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneKeyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneKeyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOneKeyBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_one_key_bind_phone, null, false, component);
  }

  @NonNull
  public static DialogOneKeyBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneKeyBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Works from an already inflated view, and the layout id makes the library build this binding
    // type.
    return (DialogOneKeyBindPhoneBinding)bind(component, view, R.layout.dialog_one_key_bind_phone);
  }
}
