/*
 * Declares the typed binding for fragment_empty, which exposes no views, only a bindable ViewModel
 * variable whose setter a subclass supplies. Instances come from the inflate overloads, all of
 * which reach ViewDataBinding.inflateInternal with this layout id, or from bind on a view already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the fragment_empty layout: one field per view with an id that the code uses, and the layout's variables.
 */
public abstract class FragmentEmptyBinding extends ViewDataBinding {
  /**
   * Read by getEmptyFragmentViewModel and written only by the subclass setter; null is allowed.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mEmptyFragmentViewModel;

  /**
   * No view parameters are needed because the layout has no views with ids worth a field.
   */
  protected FragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmptyFragmentViewModel(@Nullable androidx.lifecycle.ViewModel emptyFragmentViewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getEmptyFragmentViewModel() {
    return mEmptyFragmentViewModel;
  }

  /**
   * attachToRoot true adds the layout to root; false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_empty.
   */
  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmptyBinding)bind(component, view, R.layout.fragment_empty);
  }
}
