/*
 * Holds the tab_text_view layout but exposes no view fields, so callers reach the tree only
 * through the base class root. The inflate overloads build R.layout.tab_text_view. bind wraps a
 * view that is already inflated. The overloads without a component fall through to the deprecated
 * ones with DataBindingUtil's default component.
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
 * Binding for the tab_text_view layout: one field per view with an id that the code uses.
 */
public abstract class TabTextViewBinding extends ViewDataBinding {
  /**
   * Only the binding component, the root and the local field count are passed on, because no child
   * views are kept.
   */
  protected TabTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TabTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and inflates into root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tab_text_view and returns the binding created for it.
    return ViewDataBinding.<TabTextViewBinding>inflateInternal(inflater, R.layout.tab_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static TabTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a container.
    return ViewDataBinding.<TabTextViewBinding>inflateInternal(inflater, R.layout.tab_text_view, null, false, component);
  }

  @NonNull
  public static TabTextViewBinding bind(@NonNull View view) {
    // The view must be the root of tab_text_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts the result to this type.
    return (TabTextViewBinding)bind(component, view, R.layout.tab_text_view);
  }
}
