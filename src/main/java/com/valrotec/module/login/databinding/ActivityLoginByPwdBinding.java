/*
 * Gives typed access to the views of the activity_login_by_pwd layout and holds a
 * LoginByPwdViewModel. The screen has phone and password inputs, a login button, a forget-password
 * row, a privacy widget and a nested binding for a shared top bar. The static inflate and bind
 * methods resolve the layout through ViewDataBinding, which creates the concrete subclass. That
 * subclass passes its found views into the protected constructor.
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
import com.valrotec.module.login.ui.viewmodel.LoginByPwdViewModel;
import com.valrotec.module.login.ui.widget.LoginPrivacyView;

public abstract class ActivityLoginByPwdBinding extends ViewDataBinding {
  /**
   * The forget-password control is a LinearLayout, so any tap handling is set on the whole row.
   */
  @NonNull
  public final LinearLayout btnForgetPassword;

  @NonNull
  public final TextView btnLogin;

  /**
   * etPassword and etPhone are custom input layouts wrapping the text fields.
   */
  @NonNull
  public final CustomEditTextLayout etPassword;

  @NonNull
  public final CustomEditTextLayout etPhone;

  /**
   * A nested binding for the included top bar; its views are reached through this object.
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
   * Null until setLoginByPwdViewModel is called on the concrete binding.
   */
  @Bindable
  protected LoginByPwdViewModel mLoginByPwdViewModel;

  /**
   * The eight arguments follow the alphabetical order of the field names; a subclass must cast its
   * slots to match.
   */
  protected ActivityLoginByPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnForgetPassword, TextView btnLogin, CustomEditTextLayout etPassword,
      CustomEditTextLayout etPhone, IncludeTopBarBinding includeTopBar, LinearLayout inputContainer,
      LoginPrivacyView loginPrivacyView, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.includeTopBar = includeTopBar;
    this.inputContainer = inputContainer;
    this.loginPrivacyView = loginPrivacyView;
    this.statusBarView = statusBarView;
  }

  public abstract void setLoginByPwdViewModel(@Nullable LoginByPwdViewModel loginByPwdViewModel);

  @Nullable
  public LoginByPwdViewModel getLoginByPwdViewModel() {
    return mLoginByPwdViewModel;
  }

  @NonNull
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for activity_login_by_pwd, adding it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityLoginByPwdBinding>inflateInternal(inflater, R.layout.activity_login_by_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the caller adds the root view.
    return ViewDataBinding.<ActivityLoginByPwdBinding>inflateInternal(inflater, R.layout.activity_login_by_pwd, null, false, component);
  }

  public static ActivityLoginByPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login_by_pwd layout; the cast relies on
    // that.
    return (ActivityLoginByPwdBinding)bind(component, view, R.layout.activity_login_by_pwd);
  }
}
