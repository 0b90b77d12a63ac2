/*
 * Holds one field for each view the code uses from activity_preview_image, along with the bindable
 * view model. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.activity_preview_image. The overloads without a component use DataBindingUtil's default
 * component. A concrete subclass implements setMBaseViewModel and the binding logic.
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
 * Binding for the activity_preview_image layout: one field per view with an id that the code uses, and the layout's variables.
 */
public abstract class ActivityPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;

  @NonNull
  public final com.youth.banner.Banner mBanner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mBottomRecyclerView;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.widget.TextView tvCount;

  @Bindable
  protected androidx.lifecycle.ViewModel mMBaseViewModel;

  protected ActivityPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar, com.youth.banner.Banner mBanner, androidx.recyclerview.widget.RecyclerView mBottomRecyclerView, android.view.View statusBarView, android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    // Registers the included top bar as a child binding, so it is rebound and gets its lifecycle
    // owner together with this binding.
    setContainedBinding(this.includeTopBar);
    this.mBanner = mBanner;
    this.mBottomRecyclerView = mBottomRecyclerView;
    this.statusBarView = statusBarView;
    this.tvCount = tvCount;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mMBaseViewModel and schedules
   * a rebind.
   */
  public abstract void setMBaseViewModel(@Nullable androidx.lifecycle.ViewModel mBaseViewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getMBaseViewModel() {
    return mMBaseViewModel;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when given; attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object; inflateInternal inflates the layout and returns the binding
    // created for its root.
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated unattached, with the root's own layout params not
    // resolved against a parent.
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, null, false, component);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast holds only if the view was inflated
    // from activity_preview_image.
    return (ActivityPreviewImageBinding)bind(component, view, R.layout.activity_preview_image);
  }
}
