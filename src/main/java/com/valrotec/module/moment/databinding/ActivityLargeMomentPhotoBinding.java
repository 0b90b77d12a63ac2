/*
 * Gives typed handles to the views of the large moment photo layout, a PinchImageView, a plain
 * View and a ViewPager2, and holds its view model. Inflate and bind create the binding from the
 * layout resource or from an existing view, using the default binding component unless one is
 * passed. The view model setter is abstract and implemented by
 * ActivityLargeMomentPhotoBindingImpl.
 */
package com.valrotec.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrotec.android.tl.common.view.PinchImageView;
import com.valrotec.module.moment.R;
import com.valrotec.module.moment.viewmodel.LargeMomentPhotoViewModel;

public abstract class ActivityLargeMomentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final PinchImageView ivLargeMomentPhoto;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewPager2 vpMultiPhoto;

  /**
   * View model held for the layout; null until the setter is called.
   */
  @Bindable
  protected LargeMomentPhotoViewModel mLargeMomentPhotoViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected ActivityLargeMomentPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinchImageView ivLargeMomentPhoto, View statusBarView,
      ViewPager2 vpMultiPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLargeMomentPhoto = ivLargeMomentPhoto;
    this.statusBarView = statusBarView;
    this.vpMultiPhoto = vpMultiPhoto;
  }

  public abstract void setLargeMomentPhotoViewModel(
      @Nullable LargeMomentPhotoViewModel largeMomentPhotoViewModel);

  @Nullable
  public LargeMomentPhotoViewModel getLargeMomentPhotoViewModel() {
    return mLargeMomentPhotoViewModel;
  }

  /**
   * Inflates activity_large_moment_photo, adding it to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLargeMomentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityLargeMomentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLargeMomentPhotoBinding>inflateInternal(inflater, R.layout.activity_large_moment_photo, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityLargeMomentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLargeMomentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLargeMomentPhotoBinding>inflateInternal(inflater, R.layout.activity_large_moment_photo, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_large_moment_photo.
   */
  public static ActivityLargeMomentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLargeMomentPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLargeMomentPhotoBinding)bind(component, view, R.layout.activity_large_moment_photo);
  }
}
