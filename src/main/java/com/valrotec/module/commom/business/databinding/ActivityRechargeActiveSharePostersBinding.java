/*
 * Gives typed access to the views of the activity_recharge_active_share_posters layout: the
 * included top bar, a round avatar image, a status bar spacer, two text views and a constraint
 * layout container. The static inflate and bind methods are the only ways to obtain an instance.
 * Overloads without a component look up DataBindingUtil's default component and delegate to the
 * deprecated variants. Those variants give the base ViewDataBinding this layout's fixed id. The
 * protected constructor is filled by a concrete subclass that has already located each view.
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

public abstract class ActivityRechargeActiveSharePostersBinding extends ViewDataBinding {
  /**
   * Typed as the included layout's binding, not as a view, so the bar's children stay reachable
   * through it.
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
   * The base receives the component, the root and the number of observed child objects before any
   * view field is assigned.
   */
  protected ActivityRechargeActiveSharePostersBinding(Object _bindingComponent, View _root,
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
  public static ActivityRechargeActiveSharePostersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent may be null. It and attachToParent are forwarded unchanged, alongside the fixed
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeActiveSharePostersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeActiveSharePostersBinding>inflateInternal(inflater, R.layout.activity_recharge_active_share_posters, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRechargeActiveSharePostersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root.
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeActiveSharePostersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeActiveSharePostersBinding>inflateInternal(inflater, R.layout.activity_recharge_active_share_posters, null, false, component);
  }

  public static ActivityRechargeActiveSharePostersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base checks the view against this layout's id; the returned binding is cast to this type.
   */
  @Deprecated
  public static ActivityRechargeActiveSharePostersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRechargeActiveSharePostersBinding)bind(component, view, R.layout.activity_recharge_active_share_posters);
  }
}
