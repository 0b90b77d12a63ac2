/*
 * Declares the views of the group web-view activity layout: a gift player view, an included top
 * bar binding, a status bar view and a WebView. The constructor stores each reference once in a
 * final field. The layout has no bindable variable, so the binding only gives typed access to
 * these views. The inflate overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one. Those call inflateInternal with
 * R.layout.activity_group_cp_web_view. The bind overloads wrap an existing view of that layout
 * instead of inflating a new one.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.giftplayer.GiftPlayerView;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.message.R;

public abstract class ActivityGroupCpWebViewBinding extends ViewDataBinding {
  @NonNull
  public final GiftPlayerView giftPlayerView;

  /**
   * The top bar is a nested binding, so its own views are reached through this field rather than
   * directly.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is forwarded to the base class, which tracks that many observed fields.
   */
  protected ActivityGroupCpWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftPlayerView giftPlayerView, IncludeTopBarBinding includeTopBar, View statusBarView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftPlayerView = giftPlayerView;
    this.includeTopBar = includeTopBar;
    this.statusBarView = statusBarView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityGroupCpWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCpWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityGroupCpWebViewBinding>inflateInternal(inflater, R.layout.activity_group_cp_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCpWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCpWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityGroupCpWebViewBinding>inflateInternal(inflater, R.layout.activity_group_cp_web_view, null, false, component);
  }

  public static ActivityGroupCpWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCpWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_group_cp_web_view layout, since the lookup is keyed
    // by that layout id.
    return (ActivityGroupCpWebViewBinding)bind(component, view, R.layout.activity_group_cp_web_view);
  }
}
