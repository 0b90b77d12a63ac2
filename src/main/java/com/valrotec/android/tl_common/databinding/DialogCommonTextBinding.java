/*
 * Binding for the dialog_common_text layout, which exposes no view fields or variables. Its only
 * job is to give static ways to inflate that layout or attach to a view already inflated from it.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which pass the layout id to the ViewDataBinding helpers.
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
 * Binding for the dialog_common_text layout: one field per view with an id that the code uses.
 */
public abstract class DialogCommonTextBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class, because there are no view fields to fill.
   */
  protected DialogCommonTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCommonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot takes effect only with a non-null root.
    return ViewDataBinding.<DialogCommonTextBinding>inflateInternal(inflater, R.layout.dialog_common_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTextBinding>inflateInternal(inflater, R.layout.dialog_common_text, null, false, component);
  }

  @NonNull
  public static DialogCommonTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the helper returns; the cast narrows it to this
    // type.
    return (DialogCommonTextBinding)bind(component, view, R.layout.dialog_common_text);
  }
}
