/*
 * Gives typed access to the views of the activity_login_by_code layout and holds a
 * LoginByCodeViewModel. The screen has phone and code inputs built on CustomEditTextLayout, a
 * login button, a privacy widget and a nested binding for a shared top bar. The static inflate and
 * bind methods resolve the layout through ViewDataBinding, which creates the concrete subclass.
 * That subclass passes the found views and the nested binding into the protected constructor.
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
import com.valrotec.module.login.ui.viewmodel.LoginByCodeViewModel;
import com.valrotec.module.login.ui.widget.LoginPrivacyView;

public abstract class ActivityLoginByCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  /**
   * etCode and etPhone are custom input layouts, not bare EditText views.
   */
  @NonNull
  public final CustomEditTextLayout etCode;

  @NonNull
  public final CustomEditTextLayout etPhone;

  /**
   * A nested binding for the included top bar; its lifecycle owner and rebinds are driven by the
   * concrete subclass.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * The privacy consent widget shown under the inputs.
   */
  @NonNull
  public final LoginPrivacyView loginPrivacyView;

  @NonNull
  public final View statusBarView;

  /**
   * Null until setLoginByCodeViewModel runs on the concrete binding.
   */
  @Bindable
  protected LoginByCodeViewModel mLoginByCodeViewModel;

  /**
   * Arguments come in alphabetical order of field names, so the subclass must match this order
   * when it casts its slots.
   */
  protected ActivityLoginByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CustomEditTextLayout etCode, CustomEditTextLayout etPhone,
      IncludeTopBarBinding includeTopBar, LinearLayout inputContainer,
      LoginPrivacyView loginPrivacyView, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.includeTopBar = includeTopBar;
    this.inputContainer = inputContainer;
    this.loginPrivacyView = loginPrivacyView;
    this.statusBarView = statusBarView;
  }

  public abstract void setLoginByCodeViewModel(@Nullable LoginByCodeViewModel loginByCodeViewModel);

  @Nullable
  public LoginByCodeViewModel getLoginByCodeViewModel() {
    return mLoginByCodeViewModel;
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login_by_code and returns the binding made for it,
    // attached to root only if asked.
    return ViewDataBinding.<ActivityLoginByCodeBinding>inflateInternal(inflater, R.layout.activity_login_by_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<ActivityLoginByCodeBinding>inflateInternal(inflater, R.layout.activity_login_by_code, null, false, component);
  }

  public static ActivityLoginByCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login_by_code layout, or the cast does not
    // hold.
    return (ActivityLoginByCodeBinding)bind(component, view, R.layout.activity_login_by_code);
  }
}
