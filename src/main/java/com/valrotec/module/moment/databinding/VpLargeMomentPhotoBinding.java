/*
 * Declares the abstract binding for the large moment photo layout, exposing its zoomable image
 * view and its ViewPager2 as public final fields. The inflate overloads route to
 * ViewDataBinding.inflateInternal with the layout resource, and the bind overloads wrap an already
 * inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrotec.android.tl.common.view.PinchImageView;
import com.valrotec.module.moment.R;

/**
 * The concrete subclass supplies the view references through the protected constructor.
 */
public abstract class VpLargeMomentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final PinchImageView ivLargeMomentPhoto;

  @NonNull
  public final ViewPager2 vpMultiPhoto;

  /**
   * Both view references are stored once at construction and never reassigned.
   */
  protected VpLargeMomentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinchImageView ivLargeMomentPhoto, ViewPager2 vpMultiPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLargeMomentPhoto = ivLargeMomentPhoto;
    this.vpMultiPhoto = vpMultiPhoto;
  }

  @NonNull
  public static VpLargeMomentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpLargeMomentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Generic inflation for R.layout.vp_large_moment_photo; the component is passed through to the
    // created binding.
    return ViewDataBinding.<VpLargeMomentPhotoBinding>inflateInternal(inflater, R.layout.vp_large_moment_photo, root, attachToRoot, component);
  }

  @NonNull
  public static VpLargeMomentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpLargeMomentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no layout parameters
    // from a parent.
    return ViewDataBinding.<VpLargeMomentPhotoBinding>inflateInternal(inflater, R.layout.vp_large_moment_photo, null, false, component);
  }

  public static VpLargeMomentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpLargeMomentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the cast assumes the view was inflated from
    // vp_large_moment_photo.
    return (VpLargeMomentPhotoBinding)bind(component, view, R.layout.vp_large_moment_photo);
  }
}
