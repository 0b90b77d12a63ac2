/*
 * Exposes the views of the activity_private_msg_vip layout as typed final fields and holds a
 * PrivateMsgVIPViewModel for layout expressions. Static factories either inflate the layout or
 * wrap an already inflated view. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which calls
 * ViewDataBinding. A subclass fills the fields through the protected constructor and implements
 * setVipViewModel.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.PrivateMsgVIPViewModel;

public abstract class ActivityPrivateMsgVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRechargeInfo;

  /**
   * This is a nested binding for the shared top bar layout, not a plain view; its views are
   * reached through this object.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Only the view reference is held here; its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  /**
   * Marked Bindable for layout expressions; only the subclass setter writes it, and it stays null
   * until set.
   */
  @Bindable
  protected PrivateMsgVIPViewModel mVipViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks, and the subclass
   * supplies that count.
   */
  protected ActivityPrivateMsgVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRechargeInfo, IncludeTopBarBinding includeTopBar,
      ImageView ivAvatar, ImageView ivVipLogo, LinearLayout llTop, RecyclerView rvRecharge,
      View statusBarView, TextView tvConfirm, TextView tvDes, TextView tvNickName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRechargeInfo = clRechargeInfo;
    this.includeTopBar = includeTopBar;
    this.ivAvatar = ivAvatar;
    this.ivVipLogo = ivVipLogo;
    this.llTop = llTop;
    this.rvRecharge = rvRecharge;
    this.statusBarView = statusBarView;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  /**
   * The subclass decides what setting the model triggers; null is accepted.
   */
  public abstract void setVipViewModel(@Nullable PrivateMsgVIPViewModel vipViewModel);

  @Nullable
  public PrivateMsgVIPViewModel getVipViewModel() {
    // Returns the last model passed to setVipViewModel, or null if it was never called.
    return mVipViewModel;
  }

  /**
   * The view is added to root only when attachToRoot is true; root may be null, and then no parent
   * layout params are applied.
   */
  @NonNull
  public static ActivityPrivateMsgVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivateMsgVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal inflate and build the binding in one step; the cast
    // assumes the id resolves to this type.
    return ViewDataBinding.<ActivityPrivateMsgVipBinding>inflateInternal(inflater, R.layout.activity_private_msg_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateMsgVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivateMsgVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityPrivateMsgVipBinding>inflateInternal(inflater, R.layout.activity_private_msg_vip, null, false, component);
  }

  /**
   * For a view already inflated from activity_private_msg_vip; nothing is inflated here.
   */
  @NonNull
  public static ActivityPrivateMsgVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivateMsgVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to choose which binding class to build around the view, and
    // the cast assumes it yields this type.
    return (ActivityPrivateMsgVipBinding)bind(component, view, R.layout.activity_private_msg_vip);
  }
}
