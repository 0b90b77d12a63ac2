/*
 * Declares the binding for the share-poster web view layout. It holds the same three members as
 * ActivityWebViewBinding (the include_top_bar binding, a status bar View and a WebView) but no
 * variables. The constructor registers the include as a contained binding. The static factories
 * inflate or bind R.layout.activity_web_view_share_poster, with
 * DataBindingUtil.getDefaultComponent() used when no component is passed.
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
 * Binding for the activity_web_view_share_poster layout: one field per view with an id that the code uses.
 */
public abstract class ActivityWebViewSharePosterBinding extends ViewDataBinding {
  /**
   * This is the binding of the included top bar layout, not a view.
   */
  @NonNull
  public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * _localFieldCount is passed straight through, and the shown subclass passes 0.
   */
  protected ActivityWebViewSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar, android.view.View statusBarView, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    // Makes the include send its rebind requests through this binding.
    setContainedBinding(this.includeTopBar);
    this.statusBarView = statusBarView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityWebViewSharePosterBinding>inflateInternal(inflater, R.layout.activity_web_view_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityWebViewSharePosterBinding>inflateInternal(inflater, R.layout.activity_web_view_share_poster, null, false, component);
  }

  @NonNull
  public static ActivityWebViewSharePosterBinding bind(@NonNull View view) {
    // Same as the overload below, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, since the binding is made for
    // R.layout.activity_web_view_share_poster.
    return (ActivityWebViewSharePosterBinding)bind(component, view, R.layout.activity_web_view_share_poster);
  }
}
