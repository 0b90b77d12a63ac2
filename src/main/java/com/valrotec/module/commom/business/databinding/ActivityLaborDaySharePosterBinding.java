/*
 * Exposes the views of the activity_labor_day_share_poster layout as typed final fields, and
 * offers static entry points that either inflate that layout or attach to a view that is already
 * inflated. Each entry point without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin passes the fixed layout id to the
 * ViewDataBinding base. A concrete subclass looks the views up and hands them to the protected
 * constructor, so each field is set exactly once.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.commom.business.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityLaborDaySharePosterBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included top bar layout rather than a plain view, so the bar's own
   * children are reached through its fields.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ConstraintLayout viewLayout;

  /**
   * _localFieldCount tells the base how many observed child objects the subclass will track, and
   * it must be passed up before the fields are assigned.
   */
  protected ActivityLaborDaySharePosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopBarBinding includeTopBar, CircleImageView ivAvatar,
      View statusBarView, TextView tvShare, TextView tvTips, ConstraintLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.ivAvatar = ivAvatar;
    this.statusBarView = statusBarView;
    this.tvShare = tvShare;
    this.tvTips = tvTips;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static ActivityLaborDaySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the parent and attachToParent through unchanged, together with the fixed layout id, so
   * the caller decides where the inflated tree ends up.
   */
  @NonNull
  @Deprecated
  public static ActivityLaborDaySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaborDaySharePosterBinding>inflateInternal(inflater, R.layout.activity_labor_day_share_poster, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLaborDaySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with no parent and no attaching, which suits content that is
   * set on an activity afterwards.
   */
  @NonNull
  @Deprecated
  public static ActivityLaborDaySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLaborDaySharePosterBinding>inflateInternal(inflater, R.layout.activity_labor_day_share_poster, null, false, component);
  }

  public static ActivityLaborDaySharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base which layout the view must come from; the result is cast back to
   * this type.
   */
  @Deprecated
  public static ActivityLaborDaySharePosterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLaborDaySharePosterBinding)bind(component, view, R.layout.activity_labor_day_share_poster);
  }
}
