/*
 * Types the root of the fragment_base_main_add layout and holds its BaseMainAddViewModel variable.
 * The layout exposes no views with ids, so the class carries only the model field, an abstract
 * setter left to a subclass, a getter, and the inflate and bind overloads that route through
 * ViewDataBinding with this layout id.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.base.viewmodel.BaseMainAddViewModel;
import com.valrotec.module.liveroom.R;

public abstract class FragmentBaseMainAddBinding extends ViewDataBinding {
  @Bindable
  protected BaseMainAddViewModel mViewModel;

  /**
   * No view parameters because the layout gives this binding no fields beyond the root.
   */
  protected FragmentBaseMainAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass decides how a new model is stored and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable BaseMainAddViewModel viewModel);

  @Nullable
  public BaseMainAddViewModel getViewModel() {
    // Returns the last model stored, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseMainAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseMainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent only provides layout params. With true the root is
    // added to it.
    return ViewDataBinding.<FragmentBaseMainAddBinding>inflateInternal(inflater, R.layout.fragment_base_main_add, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBaseMainAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseMainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is unattached and has no container layout params.
    return ViewDataBinding.<FragmentBaseMainAddBinding>inflateInternal(inflater, R.layout.fragment_base_main_add, null, false, component);
  }

  public static FragmentBaseMainAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseMainAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding of this layout to this type, so the view must be inflated from
    // fragment_base_main_add.
    return (FragmentBaseMainAddBinding)bind(component, view, R.layout.fragment_base_main_add);
  }
}
