/*
 * Exposes the views of the include_top_bar2 layout, a back ImageView, the root ConstraintLayout
 * and a title TextView, as public final fields set once in the constructor. There are no
 * variables. The static inflate and bind methods hand this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for the include_top_bar2 layout: one field per view with an id that the code uses.
 */
public abstract class IncludeTopBar2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Filled from slot 0 by the subclass, so it is the layout's root view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topBar2;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The argument order is ivBack, topBar2, tvTitle, which differs from the slot order 1, 0, 2 used
   * by the subclass.
   */
  protected IncludeTopBar2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.constraintlayout.widget.ConstraintLayout topBar2, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.topBar2 = topBar2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeTopBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the root to the parent; the binding still points at the root either
   * way.
   */
  @NonNull
  @Deprecated
  public static IncludeTopBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTopBar2Binding>inflateInternal(inflater, R.layout.include_top_bar2, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTopBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false: the root comes back detached, without its XML layout params applied.
   */
  @NonNull
  @Deprecated
  public static IncludeTopBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeTopBar2Binding>inflateInternal(inflater, R.layout.include_top_bar2, null, false, component);
  }

  @NonNull
  public static IncludeTopBar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned for this layout's id to this type.
   */
  @NonNull
  @Deprecated
  public static IncludeTopBar2Binding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTopBar2Binding)bind(component, view, R.layout.include_top_bar2);
  }
}
