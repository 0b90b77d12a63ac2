/*
 * Gives typed access to the tips view layout: an image, a confirm text and a description text. The
 * static inflate methods build R.layout.tips_view and return the binding. bind wraps a view that
 * is already inflated. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which call the ViewDataBinding helpers.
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
 * Binding for the tips_view layout: one field per view with an id that the code uses.
 */
public abstract class TipsViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null.
   */
  @NonNull
  public final android.widget.ImageView ivImg;

  /**
   * A TextView, so callers that treat it as a button attach a click listener to it directly.
   */
  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Final like the other fields, so it always points to the same view for the life of the binding.
   */
  @NonNull
  public final android.widget.TextView tvDescription;

  /**
   * Views must be passed in this order: image, confirm text, description text.
   */
  protected TipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.TextView tvConfirm, android.widget.TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvConfirm = tvConfirm;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static TipsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<TipsViewBinding>inflateInternal(inflater, R.layout.tips_view, root, attachToRoot, component);
  }

  @NonNull
  public static TipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached and has no container layout parameters.
    return ViewDataBinding.<TipsViewBinding>inflateInternal(inflater, R.layout.tips_view, null, false, component);
  }

  @NonNull
  public static TipsViewBinding bind(@NonNull View view) {
    // The view must be the root of tips_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call resolves the binding for the view by layout id, and the result is cast to this
    // type.
    return (TipsViewBinding)bind(component, view, R.layout.tips_view);
  }
}
