/*
 * Gives typed handles to the views of the report layout, among them an EditText, two
 * RecyclerViews, an ImageView and several TextViews, and holds its ReportViewModel. Inflate and
 * bind build the binding from activity_report or from an existing view of it, using the default
 * binding component unless one is passed. Each view field is final and set once by the
 * constructor. The model setter is abstract and implemented by ActivityReportBindingImpl.
 */
package com.valrotec.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.moment.R;
import com.valrotec.module.moment.viewmodel.ReportViewModel;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTypeLabel;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView idRecyclerview;

  @NonNull
  public final TextView idReleaseText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvReportType;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUploadImage;

  /**
   * Report view model held for the layout; null until setReportViewModel is called.
   */
  @Bindable
  protected ReportViewModel mReportViewModel;

  /**
   * Receives the eleven views the subclass found in the inflated hierarchy, in the field order
   * above; _localFieldCount is the number of observable fields it tracks.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTypeLabel, EditText etContent, RecyclerView idRecyclerview,
      TextView idReleaseText, ImageView ivBack, RecyclerView rvReportType, View statusBarView,
      TextView tvPhotoCount, TextView tvTextNum, TextView tvType, TextView tvUploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTypeLabel = accountTypeLabel;
    this.etContent = etContent;
    this.idRecyclerview = idRecyclerview;
    this.idReleaseText = idReleaseText;
    this.ivBack = ivBack;
    this.rvReportType = rvReportType;
    this.statusBarView = statusBarView;
    this.tvPhotoCount = tvPhotoCount;
    this.tvTextNum = tvTextNum;
    this.tvType = tvType;
    this.tvUploadImage = tvUploadImage;
  }

  public abstract void setReportViewModel(@Nullable ReportViewModel reportViewModel);

  @Nullable
  public ReportViewModel getReportViewModel() {
    return mReportViewModel;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation through inflateInternal with the given binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_report.
   */
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects bind to return the binding for activity_report.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
