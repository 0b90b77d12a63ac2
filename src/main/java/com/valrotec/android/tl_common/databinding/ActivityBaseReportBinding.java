/*
 * Declares the typed binding for the activity_base_report layout. Fields expose the status-bar
 * spacer, back icon, title, release text and three frames that hold the illegal-type, content and
 * picture-selector parts, and a ReportViewModel variable is held for the layout. Static factories
 * inflate the layout or bind an existing view, and overloads without a component supply
 * DataBindingUtil's default one. The subclass defines how the view model is stored, while
 * getReportViewModel reads the stored field.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.viewmodel.ReportViewModel;
import com.valrotec.android.tl_common.R;

public abstract class ActivityBaseReportBinding extends ViewDataBinding {
  public final FrameLayout flContentContainer;

  public final FrameLayout flIllegalTypeContainer;

  public final FrameLayout flPictureSelectorContainer;

  public final TextView idReleaseText;

  public final ImageView ivBack;

  public final View statusBarView;

  public final TextView tvTitle;

  @Bindable
  protected ReportViewModel mReportViewModel;

  protected ActivityBaseReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContentContainer, FrameLayout flIllegalTypeContainer,
      FrameLayout flPictureSelectorContainer, TextView idReleaseText, ImageView ivBack,
      View statusBarView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentContainer = flContentContainer;
    this.flIllegalTypeContainer = flIllegalTypeContainer;
    this.flPictureSelectorContainer = flPictureSelectorContainer;
    this.idReleaseText = idReleaseText;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations receive a view model that may be null. Callers can also reach this setter
   * through setVariable with BR.reportViewModel.
   */
  public abstract void setReportViewModel(@Nullable ReportViewModel vm);

  @Nullable
  public ReportViewModel getReportViewModel() {
    // Returns whatever was last stored, or null before any assignment.
    return mReportViewModel;
  }

  @NonNull
  public static ActivityBaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and the returned binding's
    // root is still the inflated view.
    return ViewDataBinding.<ActivityBaseReportBinding>inflateInternal(inflater, R.layout.activity_base_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseReportBinding>inflateInternal(inflater, R.layout.activity_base_report, null, false, component);
  }

  public static ActivityBaseReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseReportBinding)bind(component, view, R.layout.activity_base_report);
  }
}
