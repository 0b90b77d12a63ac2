/*
 * Gives typed access to the views of the login_privacy_view layout: an agree checkbox, its
 * container, and four text views named for the start, user protocol, "and" and privacy policy
 * parts. No binding variables are declared. Instances come from the static inflate overloads or
 * from bind on an existing view of the layout. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.valrotec.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.login.R;

public abstract class LoginPrivacyViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxAgree;

  /**
   * The implementation fills this from slot 0 of its mapping array, which is the layout's root
   * view.
   */
  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Four parameters share the TextView type and are taken in alphabetical name order, so swapped
   * arguments would compile and wire the wrong views.
   */
  protected LoginPrivacyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxAgree, LinearLayout checkboxContainer, TextView tvAnd,
      TextView tvPrivacyPolicy, TextView tvStart, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAgree = checkboxAgree;
    this.checkboxContainer = checkboxContainer;
    this.tvAnd = tvAnd;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvStart = tvStart;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static LoginPrivacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginPrivacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, while false only borrows root's layout parameters.
    return ViewDataBinding.<LoginPrivacyViewBinding>inflateInternal(inflater, R.layout.login_privacy_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoginPrivacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginPrivacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginPrivacyViewBinding>inflateInternal(inflater, R.layout.login_privacy_view, null, false, component);
  }

  @NonNull
  public static LoginPrivacyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginPrivacyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build this binding type for view.
    return (LoginPrivacyViewBinding)bind(component, view, R.layout.login_privacy_view);
  }
}
