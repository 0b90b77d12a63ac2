/*
 * Exposes the views of the include_top_bar layout, a confirm TextView, a back ImageView, the root
 * ConstraintLayout and a title TextView, as public final fields assigned once. There are no
 * variables. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
 * Binding for the include_top_bar layout: one field per view with an id that the code uses.
 */
public abstract class IncludeTopBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView idConfirmText;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * The subclass fills this from slot 0, so it is the layout's root ConstraintLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topBar;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Argument order is the field order, idConfirmText, ivBack, topBar, tvTitle, while the
   * subclass's slots for them are 1, 2, 0, 3.
   */
  protected IncludeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView idConfirmText, android.widget.ImageView ivBack, androidx.constraintlayout.widget.ConstraintLayout topBar, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idConfirmText = idConfirmText;
    this.ivBack = ivBack;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params for the root, and attachToRoot decides whether the root is
   * also added to it.
   */
  @NonNull
  @Deprecated
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTopBarBinding>inflateInternal(inflater, R.layout.include_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated with no parent, so the root's XML layout params are not applied until it is placed in
   * one.
   */
  @NonNull
  @Deprecated
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeTopBarBinding>inflateInternal(inflater, R.layout.include_top_bar, null, false, component);
  }

  @NonNull
  public static IncludeTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by this layout's id and the given component, then casts it.
   */
  @NonNull
  @Deprecated
  public static IncludeTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTopBarBinding)bind(component, view, R.layout.include_top_bar);
  }
}
