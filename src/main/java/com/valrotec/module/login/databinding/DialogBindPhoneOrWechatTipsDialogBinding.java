/*
 * Declares the typed view holder for the bind-phone-or-WeChat tips dialog layout, keeping its
 * confirm button and three text views as final fields. The static inflate overloads pass the
 * layout id to ViewDataBinding.inflateInternal, and bind casts the binding found for a view
 * already inflated from that layout. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated ones that take it.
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

/**
 * Binding for R.layout.dialog_bind_phone_or_wechat_tips_dialog; the dialog fills the title,
 * account and bind texts itself, so no variables are declared.
 */
public abstract class DialogBindPhoneOrWechatTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvBindText;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical order of the field names. All four are TextView, so
   * arguments passed in another order would compile and bind the wrong views.
   */
  protected DialogBindPhoneOrWechatTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView tvBindText, TextView tvLoginAccount, TextView tvTitle) {
    // The views are stored in final fields and never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvBindText = tvBindText;
    this.tvLoginAccount = tvLoginAccount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBindPhoneOrWechatTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindPhoneOrWechatTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated root. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogBindPhoneOrWechatTipsDialogBinding>inflateInternal(inflater, R.layout.dialog_bind_phone_or_wechat_tips_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindPhoneOrWechatTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindPhoneOrWechatTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBindPhoneOrWechatTipsDialogBinding>inflateInternal(inflater, R.layout.dialog_bind_phone_or_wechat_tips_dialog, null, false, component);
  }

  @NonNull
  public static DialogBindPhoneOrWechatTipsDialogBinding bind(@NonNull View view) {
    // Looks up the binding of a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindPhoneOrWechatTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.dialog_bind_phone_or_wechat_tips_dialog or the binding lookup fails.
    return (DialogBindPhoneOrWechatTipsDialogBinding)bind(component, view, R.layout.dialog_bind_phone_or_wechat_tips_dialog);
  }
}
