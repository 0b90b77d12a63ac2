/*
 * Abstract binding for the view_layer_image layout, which exposes no view fields because no child
 * view is found by id. The factories without a component argument forward to the deprecated
 * overloads with DataBindingUtil's default component. Those call inflateInternal or bind with
 * R.layout.view_layer_image to get the concrete binding.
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
 * Binding for the view_layer_image layout: one field per view with an id that the code uses.
 */
public abstract class ViewLayerImageBinding extends ViewDataBinding {
  /**
   * Only forwards to the parent, since there are no view fields to store.
   */
  protected ViewLayerImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewLayerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLayerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ViewLayerImageBinding>inflateInternal(inflater, R.layout.view_layer_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLayerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLayerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ViewLayerImageBinding>inflateInternal(inflater, R.layout.view_layer_image, null, false, component);
  }

  @NonNull
  public static ViewLayerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLayerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only when view is the root of an inflated view_layer_image layout.
    return (ViewLayerImageBinding)bind(component, view, R.layout.view_layer_image);
  }
}
