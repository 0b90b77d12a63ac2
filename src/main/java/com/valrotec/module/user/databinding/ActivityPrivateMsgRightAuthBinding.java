/*
 * Exposes the views of the activity_private_msg_right_auth layout as typed final fields, plus
 * static factories that inflate that layout or wrap an already inflated view. The layout declares
 * no bindable variable, so callers set text, images and listeners on these fields directly. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated counterpart, which calls ViewDataBinding.
 * ActivityPrivateMsgRightAuthBindingImpl fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;

public abstract class ActivityPrivateMsgRightAuthBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the shared top bar layout, not a plain view; its own views are
   * reached through this object.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final ImageView ivRightAuthShow;

  @NonNull
  public final ImageView ivUnAuthTips1;

  @NonNull
  public final ImageView ivUnAuthTips2;

  @NonNull
  public final ImageView ivUnAuthTips3;

  @NonNull
  public final LinearLayout llTips;

  /**
   * llTop is the container that holds the included top bar.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final ConstraintLayout vAuthTipsBg;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the subclass passes 1,
   * for the top bar.
   */
  protected ActivityPrivateMsgRightAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopBarBinding includeTopBar, ImageView ivRightAuthShow,
      ImageView ivUnAuthTips1, ImageView ivUnAuthTips2, ImageView ivUnAuthTips3,
      LinearLayout llTips, LinearLayout llTop, TextView tvConfirm, TextView tvTips1,
      TextView tvTips2, TextView tvTips3, TextView tvTips4, ConstraintLayout vAuthTipsBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.ivRightAuthShow = ivRightAuthShow;
    this.ivUnAuthTips1 = ivUnAuthTips1;
    this.ivUnAuthTips2 = ivUnAuthTips2;
    this.ivUnAuthTips3 = ivUnAuthTips3;
    this.llTips = llTips;
    this.llTop = llTop;
    this.tvConfirm = tvConfirm;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.vAuthTipsBg = vAuthTipsBg;
  }

  /**
   * The view is added to root only when attachToRoot is true; root may be null, and then no parent
   * layout params are applied.
   */
  @NonNull
  public static ActivityPrivateMsgRightAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivateMsgRightAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal inflate and build the binding in one step; the cast
    // assumes the id resolves to this type.
    return ViewDataBinding.<ActivityPrivateMsgRightAuthBinding>inflateInternal(inflater, R.layout.activity_private_msg_right_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateMsgRightAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivateMsgRightAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityPrivateMsgRightAuthBinding>inflateInternal(inflater, R.layout.activity_private_msg_right_auth, null, false, component);
  }

  /**
   * For a view already inflated from activity_private_msg_right_auth; nothing is inflated here.
   */
  @NonNull
  public static ActivityPrivateMsgRightAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivateMsgRightAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library uses the layout id to choose which binding class to build around the view, and
    // the cast assumes it yields this type.
    return (ActivityPrivateMsgRightAuthBinding)bind(component, view, R.layout.activity_private_msg_right_auth);
  }
}
