/*
 * Gives typed access to the views of the activity_referrer_guard_group layout: a bottom linear
 * layout, a SmartRefreshLayout, a RecyclerView, the included second-style top bar and a text view.
 * Instances come only from the static inflate and bind methods. Each overload without a component
 * fetches DataBindingUtil's default component and calls its deprecated counterpart. That
 * counterpart passes the fixed layout id to the ViewDataBinding base. A subclass supplies the
 * located views through the protected constructor.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl_common.databinding.IncludeTopBar2Binding;
import com.valrotec.module.commom.business.R;

public abstract class ActivityReferrerGuardGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  /**
   * Pull-to-refresh container from the SmartRefresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvGuardGroup;

  /**
   * Binding of the included IncludeTopBar2 layout rather than a view, so the bar's children are
   * reached through its fields.
   */
  @NonNull
  public final IncludeTopBar2Binding topBar;

  @NonNull
  public final TextView tvGuard;

  /**
   * The base receives the component, the root and the observed child count before any of the five
   * view fields is assigned.
   */
  protected ActivityReferrerGuardGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, SmartRefreshLayout refreshView,
      RecyclerView rvGuardGroup, IncludeTopBar2Binding topBar, TextView tvGuard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.refreshView = refreshView;
    this.rvGuardGroup = rvGuardGroup;
    this.topBar = topBar;
    this.tvGuard = tvGuard;
  }

  @NonNull
  public static ActivityReferrerGuardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The nullable parent and attachToParent go through unchanged with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityReferrerGuardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferrerGuardGroupBinding>inflateInternal(inflater, R.layout.activity_referrer_guard_group, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReferrerGuardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the result.
   */
  @NonNull
  @Deprecated
  public static ActivityReferrerGuardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReferrerGuardGroupBinding>inflateInternal(inflater, R.layout.activity_referrer_guard_group, null, false, component);
  }

  public static ActivityReferrerGuardGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base checks the view against this layout's id, and the returned binding is cast to this
   * type.
   */
  @Deprecated
  public static ActivityReferrerGuardGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReferrerGuardGroupBinding)bind(component, view, R.layout.activity_referrer_guard_group);
  }
}
