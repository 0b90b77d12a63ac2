/*
 * Provides typed fields for the activity_recharge_active_web_view layout, namely the included top
 * bar, a status bar spacer view and a WebView. Static inflate and bind methods create or attach
 * the binding. Versions without a component supply DataBindingUtil's default component and
 * delegate to the deprecated versions, which pass this layout's id to the ViewDataBinding base. A
 * concrete subclass provides the located views through the protected constructor.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.commom.business.R;

public abstract class ActivityRechargeActiveWebViewBinding extends ViewDataBinding {
  /**
   * Binding of the included top bar layout, through which the bar's own views are reached.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final WebView webView;

  /**
   * The observed child count goes to the base first, then the three views are stored once.
   */
  protected ActivityRechargeActiveWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopBarBinding includeTopBar, View statusBarView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.statusBarView = statusBarView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityRechargeActiveWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the parent, which may be null, and attachToParent untouched, along with the fixed
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeActiveWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeActiveWebViewBinding>inflateInternal(inflater, R.layout.activity_recharge_active_web_view, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRechargeActiveWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeActiveWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeActiveWebViewBinding>inflateInternal(inflater, R.layout.activity_recharge_active_web_view, null, false, component);
  }

  public static ActivityRechargeActiveWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base matches the view against this layout id, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityRechargeActiveWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRechargeActiveWebViewBinding)bind(component, view, R.layout.activity_recharge_active_web_view);
  }
}
