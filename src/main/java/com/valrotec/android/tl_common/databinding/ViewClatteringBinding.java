/*
 * Abstract binding for the view_clattering layout that exposes its one ImageView and offers static
 * factories to inflate or bind it. Each factory without a component argument forwards to the
 * deprecated overload with DataBindingUtil's default component. That overload calls
 * inflateInternal or bind with R.layout.view_clattering, and the data binding library builds the
 * matching concrete binding.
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
 * Binding for the view_clattering layout: one field per view with an id that the code uses.
 */
public abstract class ViewClatteringBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * Subclasses pass the ImageView already found in the view tree; _localFieldCount is the number
   * of observable fields, given as 0 by the concrete class.
   */
  protected ViewClatteringBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ViewClatteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClatteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view comes back
    // unattached.
    return ViewDataBinding.<ViewClatteringBinding>inflateInternal(inflater, R.layout.view_clattering, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClatteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClatteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ViewClatteringBinding>inflateInternal(inflater, R.layout.view_clattering, null, false, component);
  }

  @NonNull
  public static ViewClatteringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClatteringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated view_clattering layout.
    return (ViewClatteringBinding)bind(component, view, R.layout.view_clattering);
  }
}
