/*
 * Abstract binding for the view_guard_entrance layout that exposes the ivGuardMe ImageView and
 * offers static inflate and bind factories. Factories without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.view_guard_entrance, and the library returns the matching
 * concrete binding.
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
 * Binding for the view_guard_entrance layout: one field per view with an id that the code uses.
 */
public abstract class ViewGuardEntranceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGuardMe;

  /**
   * ivGuardMe arrives already found in the view tree; _localFieldCount counts observable fields
   * and is 0 from the concrete class.
   */
  protected ViewGuardEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGuardMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuardMe = ivGuardMe;
  }

  @NonNull
  public static ViewGuardEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuardEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets root supply layout params while the inflated view stays unattached.
    return ViewDataBinding.<ViewGuardEntranceBinding>inflateInternal(inflater, R.layout.view_guard_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGuardEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuardEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root stays detached and has no parent layout params.
    return ViewDataBinding.<ViewGuardEntranceBinding>inflateInternal(inflater, R.layout.view_guard_entrance, null, false, component);
  }

  @NonNull
  public static ViewGuardEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuardEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_guard_entrance layout for this cast to hold.
    return (ViewGuardEntranceBinding)bind(component, view, R.layout.view_guard_entrance);
  }
}
