/*
 * Abstract binding for the view_wechat layout that exposes its ivIcon ImageView and offers static
 * inflate and bind factories. Factories without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.view_wechat to get the concrete binding.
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
 * Binding for the view_wechat layout: one field per view with an id that the code uses.
 */
public abstract class ViewWechatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * ivIcon arrives already found; _localFieldCount is 0 from the concrete class, as no field is
   * observed.
   */
  protected ViewWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ViewWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated view out of root, which only supplies layout params.
    return ViewDataBinding.<ViewWechatBinding>inflateInternal(inflater, R.layout.view_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<ViewWechatBinding>inflateInternal(inflater, R.layout.view_wechat, null, false, component);
  }

  @NonNull
  public static ViewWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated view_wechat layout.
    return (ViewWechatBinding)bind(component, view, R.layout.view_wechat);
  }
}
