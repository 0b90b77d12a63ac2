/*
 * Declares the banner_activity binding. It holds the layout's one Banner view and static inflate
 * and bind factories that pass R.layout.banner_activity to ViewDataBinding. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the banner_activity layout: one field per view with an id that the code uses.
 */
public abstract class BannerActivityBinding extends ViewDataBinding {
  /**
   * Found by mapBindings through its id and placed in slot 1.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * _localFieldCount is passed straight through, and the shown subclass passes 0.
   */
  protected BannerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static BannerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<BannerActivityBinding>inflateInternal(inflater, R.layout.banner_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<BannerActivityBinding>inflateInternal(inflater, R.layout.banner_activity, null, false, component);
  }

  @NonNull
  public static BannerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a banner_activity layout, since the binding is made for that
    // id.
    return (BannerActivityBinding)bind(component, view, R.layout.banner_activity);
  }
}
