/*
 * Declares the typed binding for the activity_custom_picture_selector layout. Fields expose a
 * fragment container frame, a tip row with its text, and an option text, plus a
 * CustomPictureSelectorVm variable, which may be null, that subclasses store and
 * getCustomPictureSelectorVm returns. Static inflate and bind factories produce this type and fill
 * in DataBindingUtil's default component when none is given.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.viewmodel.CustomPictureSelectorVm;
import com.valrotec.android.tl_common.R;

public abstract class ActivityCustomPictureSelectorBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final LinearLayout llTip;

  public final TextView tvOption;

  public final TextView tvTip;

  @Bindable
  protected CustomPictureSelectorVm mCustomPictureSelectorVm;

  /**
   * The fields are final and set once here from views the subclass resolved, so each reference
   * stays fixed for the binding's life.
   */
  protected ActivityCustomPictureSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, LinearLayout llTip, TextView tvOption,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.llTip = llTip;
    this.tvOption = tvOption;
    this.tvTip = tvTip;
  }

  /**
   * Abstract here, so the concrete binding supplies the body; the value passed in may be null.
   */
  public abstract void setCustomPictureSelectorVm(@Nullable CustomPictureSelectorVm vm);

  @Nullable
  public CustomPictureSelectorVm getCustomPictureSelectorVm() {
    return mCustomPictureSelectorVm;
  }

  @NonNull
  public static ActivityCustomPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every call inflates activity_custom_picture_selector, whatever
    // the caller passes.
    return ViewDataBinding.<ActivityCustomPictureSelectorBinding>inflateInternal(inflater, R.layout.activity_custom_picture_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomPictureSelectorBinding>inflateInternal(inflater, R.layout.activity_custom_picture_selector, null, false, component);
  }

  public static ActivityCustomPictureSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomPictureSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast holds only if the view comes from this layout.
    return (ActivityCustomPictureSelectorBinding)bind(component, view, R.layout.activity_custom_picture_selector);
  }
}
