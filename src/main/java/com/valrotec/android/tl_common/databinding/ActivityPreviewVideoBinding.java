/*
 * Declares the binding for the video preview layout. It holds four views from that layout (two
 * ImageViews, a View and a SurfaceView) and one view-model variable, and it offers static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_preview_video, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ActivityPreviewVideoBindingImpl supplies the setter, which stores into mPreviewVideoVM and
 * requests a rebind.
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
 * Binding for the activity_preview_video layout: one field per view with an id that the code uses, and the layout's variables.
 */
public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView idCover;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.view.SurfaceView surfaceView;

  @Bindable
  protected androidx.lifecycle.ViewModel mPreviewVideoVM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already found by mapBindings.
   */
  protected ActivityPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView idCover, android.widget.ImageView ivClose, android.view.View statusBarView, android.view.SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCover = idCover;
    this.ivClose = ivClose;
    this.statusBarView = statusBarView;
    this.surfaceView = surfaceView;
  }

  /**
   * The subclass implementation also marks dirty bit 0x1 and requests a rebind.
   */
  public abstract void setPreviewVideoVM(@Nullable androidx.lifecycle.ViewModel previewVideoVM);

  @Nullable
  public androidx.lifecycle.ViewModel getPreviewVideoVM() {
    // Returns null until a view model has been set.
    return mPreviewVideoVM;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever is set through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_preview_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_preview_video, null, false, component);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_preview_video layout, since the binding
    // is made for that layout id.
    return (ActivityPreviewVideoBinding)bind(component, view, R.layout.activity_preview_video);
  }
}
