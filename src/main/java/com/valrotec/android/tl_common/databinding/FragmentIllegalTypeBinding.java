/*
 * Declares the typed binding for fragment_illegal_type: an inner FrameLayout and a TextView as
 * public fields, plus a bindable ViewModel variable whose setter a subclass supplies. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind wraps a
 * view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the fragment_illegal_type layout: one field per view with an id that the code uses, and the layout's variables.
 */
public abstract class FragmentIllegalTypeBinding extends ViewDataBinding {
  /**
   * An inner FrameLayout taken from slot 1, not the root, which the subclass keeps privately in
   * slot 0.
   */
  @NonNull
  public final android.widget.FrameLayout flIllegalType;

  @NonNull
  public final android.widget.TextView tvLabel;

  /**
   * Bindable, so notifyPropertyChanged(BR.illegalTypeViewModel) in the subclass setter reaches
   * property callbacks.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mIllegalTypeViewModel;

  /**
   * Arguments go flIllegalType first and tvLabel second, matching slots 1 and 2 in the subclass.
   */
  protected FragmentIllegalTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flIllegalType, android.widget.TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIllegalType = flIllegalType;
    this.tvLabel = tvLabel;
  }

  public abstract void setIllegalTypeViewModel(@Nullable androidx.lifecycle.ViewModel illegalTypeViewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getIllegalTypeViewModel() {
    return mIllegalTypeViewModel;
  }

  /**
   * attachToRoot true adds the layout to root; false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentIllegalTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component replaces the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentIllegalTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIllegalTypeBinding>inflateInternal(inflater, R.layout.fragment_illegal_type, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached.
   */
  @NonNull
  public static FragmentIllegalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIllegalTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIllegalTypeBinding>inflateInternal(inflater, R.layout.fragment_illegal_type, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_illegal_type.
   */
  @NonNull
  public static FragmentIllegalTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIllegalTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIllegalTypeBinding)bind(component, view, R.layout.fragment_illegal_type);
  }
}
