/*
 * Declares the typed view fields of the activity_web_view layout, its two ViewModel variables and
 * the static entry points that inflate or bind it through DataBindingUtil.
 * ActivityWebViewBindingImpl fills the fields through the protected constructor and implements the
 * two setters. The fields are final and set once. The variables live here and are read back
 * through the getters after setVariable or a setter has stored them.
 */
package com.valrotec.module.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.pay.R;

/**
 * Binding for the activity_web_view layout: one field per view with an id that the code uses, and the layout's variables.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Both variables are typed only as the base ViewModel class, so code that reads one back through
   * its getter has to cast it to its own type.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mH5WebView;

  @Bindable
  protected androidx.lifecycle.ViewModel mWebViewViewModel;

  /**
   * The included top bar is registered as a contained binding so that it is handled as a child of
   * this binding.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar, android.view.View statusBarView, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    setContainedBinding(this.includeTopBar);
    this.statusBarView = statusBarView;
    this.webView = webView;
  }

  public abstract void setH5WebView(@Nullable androidx.lifecycle.ViewModel h5WebView);

  @Nullable
  public androidx.lifecycle.ViewModel getH5WebView() {
    return mH5WebView;
  }

  public abstract void setWebViewViewModel(@Nullable androidx.lifecycle.ViewModel webViewViewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getWebViewViewModel() {
    return mWebViewViewModel;
  }

  /**
   * With attachToRoot false, the root is only used for layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  /**
   * Binds a view tree that already holds the activity_web_view layout instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
