/*
 * Exposes the tvTitle TextView and the WebView of the dialog_knapsack_explaination layout as final
 * fields. It offers static factories that inflate the layout or bind an existing copy of it.
 * Factories without a component argument look up DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one, and those call inflateInternal or bind with this
 * layout's id.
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
 * Binding for the dialog_knapsack_explaination layout: one field per view with an id that the code uses.
 */
public abstract class DialogKnapsackExplainationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The fields are set here once, and the subclass supplies the views from its slots 1 and 2.
   */
  protected DialogKnapsackExplainationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static DialogKnapsackExplainationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The views join root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnapsackExplainationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKnapsackExplainationBinding>inflateInternal(inflater, R.layout.dialog_knapsack_explaination, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKnapsackExplainationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnapsackExplainationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left unattached.
    return ViewDataBinding.<DialogKnapsackExplainationBinding>inflateInternal(inflater, R.layout.dialog_knapsack_explaination, null, false, component);
  }

  @NonNull
  public static DialogKnapsackExplainationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnapsackExplainationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts bind's result, which holds only for a view inflated from this layout.
    return (DialogKnapsackExplainationBinding)bind(component, view, R.layout.dialog_knapsack_explaination);
  }
}
