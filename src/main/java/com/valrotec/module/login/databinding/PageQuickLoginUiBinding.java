/*
 * Holds ten views of a page layout and the static factories that create its binding; the layout
 * declares no variables. Each inflate overload goes to ViewDataBinding.inflateInternal and each
 * bind overload goes to bind, both with R.layout.page_quick_login_ui. The default-component
 * overloads only add DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views
 * and passes them in the constructor's name order, and final fields fix them for the binding's
 * lifetime.
 */
package com.valrotec.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.view.LayerImageView;
import com.valrotec.module.login.R;

/**
 * Binding for R.layout.page_quick_login_ui, the custom part of the one-key login page; exposes
 * ten views and declares no variables.
 */
public abstract class PageQuickLoginUiBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout rather than a text view, so only ViewGroup and View methods are
   * available on it.
   */
  @NonNull
  public final LinearLayout btnAccountLogin;

  /**
   * An ImageView, so it shows a drawable and has no text.
   */
  @NonNull
  public final ImageView btnWechatLogin;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOtherPhone;

  /**
   * A LayerImageView from the common view package, not a platform widget, so this binding needs
   * that class on the classpath.
   */
  @NonNull
  public final LayerImageView rvUserPortrait;

  @NonNull
  public final TextView tvChattingCount;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * The ten views come in name order, starting with btnAccountLogin. The subclass passes slot 5
   * first because its id table puts btnAccountLogin there.
   */
  protected PageQuickLoginUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAccountLogin, ImageView btnWechatLogin, CheckBox checkboxAgree,
      ImageView ivBack, ImageView ivOtherPhone, LayerImageView rvUserPortrait,
      TextView tvChattingCount, TextView tvHelp, TextView tvPrivacyPolicy,
      TextView tvUserProtocol) {
    // The views are stored in final fields and never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountLogin = btnAccountLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.checkboxAgree = checkboxAgree;
    this.ivBack = ivBack;
    this.ivOtherPhone = ivOtherPhone;
    this.rvUserPortrait = rvUserPortrait;
    this.tvChattingCount = tvChattingCount;
    this.tvHelp = tvHelp;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static PageQuickLoginUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageQuickLoginUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts the created binding to this type, so the layout must be
    // R.layout.page_quick_login_ui.
    return ViewDataBinding.<PageQuickLoginUiBinding>inflateInternal(inflater, R.layout.page_quick_login_ui, root, attachToRoot, component);
  }

  @NonNull
  public static PageQuickLoginUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageQuickLoginUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller places the returned root itself.
    return ViewDataBinding.<PageQuickLoginUiBinding>inflateInternal(inflater, R.layout.page_quick_login_ui, null, false, component);
  }

  @NonNull
  public static PageQuickLoginUiBinding bind(@NonNull View view) {
    // Uses the default component, for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageQuickLoginUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.page_quick_login_ui or the binding lookup fails.
    return (PageQuickLoginUiBinding)bind(component, view, R.layout.page_quick_login_ui);
  }
}
