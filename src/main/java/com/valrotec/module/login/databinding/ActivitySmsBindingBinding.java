/*
 * Base binding for activity_sms_binding: it holds the login button, the code and phone inputs, the
 * input container, the privacy view, the status bar and the binding of the included top bar, plus
 * a bindable SmsBindingViewModel. Static inflate and bind methods build or attach the binding
 * through ViewDataBinding, using DataBindingUtil's default component unless one is given. A
 * concrete subclass must supply the views and implement the setter.
 */
package com.valrotec.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.view.CustomEditTextLayout;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.login.R;
import com.valrotec.module.login.ui.viewmodel.SmsBindingViewModel;
import com.valrotec.module.login.ui.widget.LoginPrivacyView;

public abstract class ActivitySmsBindingBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected SmsBindingViewModel mSmsBindingViewModel;

  @NonNull
  public final TextView btnLogin;
  @NonNull
  public final CustomEditTextLayout etCode;
  @NonNull
  public final CustomEditTextLayout etPhone;
  /**
   * This is a nested binding for the included top bar, not a view; its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;
  @NonNull
  public final LinearLayout inputContainer;
  @NonNull
  public final LoginPrivacyView loginPrivacyView;
  @NonNull
  public final View statusBarView;

  /**
   * The parameters must arrive in the order the subclass constructor passes them; localFieldCount
   * is the number of fields the subclass observes.
   */
  protected ActivitySmsBindingBinding(@Nullable Object bindingComponent,
      View root, int localFieldCount, TextView btnLogin, CustomEditTextLayout etCode,
      CustomEditTextLayout etPhone, IncludeTopBarBinding includeTopBar,
      LinearLayout inputContainer, LoginPrivacyView loginPrivacyView, View statusBarView) {
    super(bindingComponent, root, localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.includeTopBar = includeTopBar;
    this.inputContainer = inputContainer;
    this.loginPrivacyView = loginPrivacyView;
    this.statusBarView = statusBarView;
  }

  @Nullable
  public SmsBindingViewModel getSmsBindingViewModel() {
    return mSmsBindingViewModel;
  }

  /**
   * The subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setSmsBindingViewModel(@Nullable SmsBindingViewModel smsBindingViewModel);

  @NonNull
  public static ActivitySmsBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the result.
    return (ActivitySmsBindingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sms_binding, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySmsBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // params.
    return (ActivitySmsBindingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sms_binding, root, attachToRoot, bindingComponent);
  }

  public static ActivitySmsBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsBindingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_sms_binding; the cast relies on the view coming
    // from that layout.
    return (ActivitySmsBindingBinding)bind(bindingComponent, view, R.layout.activity_sms_binding);
  }
}
