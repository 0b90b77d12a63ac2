/*
 * Typed entry points that inflate or wrap the refresh_recycler_view layout. No view fields are
 * declared, so the root from getRoot() is the only handle on its views. Non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to deprecated ones that pass the layout
 * id to inflateInternal or bind.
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
 * Binding for the refresh_recycler_view layout: one field per view with an id that the code uses.
 */
public abstract class RefreshRecyclerViewBinding extends ViewDataBinding {
  /**
   * Forwards the observable field count, which the implementation sets to 0.
   */
  protected RefreshRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates into the given parent so its layout params apply; attachToRoot decides whether the
   * view is also added to that parent.
   */
  @NonNull
  public static RefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefreshRecyclerViewBinding>inflateInternal(inflater, R.layout.refresh_recycler_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params from the XML are not resolved.
   */
  @NonNull
  public static RefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RefreshRecyclerViewBinding>inflateInternal(inflater, R.layout.refresh_recycler_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from refresh_recycler_view.
   */
  @NonNull
  public static RefreshRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RefreshRecyclerViewBinding)bind(component, view, R.layout.refresh_recycler_view);
  }
}
