/*
 * Declares the typed handles for the activity_business_qualification layout: the included top bar
 * binding, ivQualification and statusBarView, plus a view-model slot. All inflate and bind
 * overloads pass R.layout.activity_business_qualification to ViewDataBinding. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). Field values come only from a
 * subclass constructor and are never reassigned.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.BusinessQualificationViewModel;

public abstract class ActivityBusinessQualificationBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final View statusBarView;

  /**
   * Null until the subclass setter or setVariable stores a model; the getter returns it as is.
   */
  @Bindable
  protected BusinessQualificationViewModel mBusinessQualificationViewModel;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount is how many
   * observable fields they track.
   */
  protected ActivityBusinessQualificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopBarBinding includeTopBar, ImageView ivQualification,
      View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.ivQualification = ivQualification;
    this.statusBarView = statusBarView;
  }

  /**
   * Implementations decide whether storing a model schedules a rebind; null is accepted.
   */
  public abstract void setBusinessQualificationViewModel(
      @Nullable BusinessQualificationViewModel businessQualificationViewModel);

  @Nullable
  public BusinessQualificationViewModel getBusinessQualificationViewModel() {
    return mBusinessQualificationViewModel;
  }

  @NonNull
  public static ActivityBusinessQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBusinessQualificationBinding>inflateInternal(inflater, R.layout.activity_business_qualification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<ActivityBusinessQualificationBinding>inflateInternal(inflater, R.layout.activity_business_qualification, null, false, component);
  }

  public static ActivityBusinessQualificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessQualificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_business_qualification tree; the result is
    // cast to this type.
    return (ActivityBusinessQualificationBinding)bind(component, view, R.layout.activity_business_qualification);
  }
}
