/*
 * Holds typed references to the fourteen id'd views of dialog_referrer_red_packet: one
 * ConstraintLayout, five ImageViews, one LinearLayout and seven TextViews. A caller obtains an
 * instance by inflating the layout through an inflate overload or by wrapping an inflated view
 * with bind. Every path uses a base ViewDataBinding helper keyed by
 * R.layout.dialog_referrer_red_packet. The subclass fills the final fields once through the
 * protected constructor.
 */
package com.valrotec.module.liveroom.databinding;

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

import com.valrotec.module.liveroom.R;

public abstract class DialogReferrerRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSendInfo;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivSendAvatar;

  @NonNull
  public final ImageView ivSendFollow;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Declared as an ImageView, so callers get only ImageView methods from this field.
   */
  @NonNull
  public final ImageView lottieAnimViewOpen;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvFailInfo;

  @NonNull
  public final TextView tvISee;

  @NonNull
  public final TextView tvSendNick;

  @NonNull
  public final TextView tvSuccessCoin;

  @NonNull
  public final TextView tvSuccessInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Copies each view from the subclass into its field. Six parameters are ImageView or
   * LinearLayout and seven are TextView, so a swapped argument would compile but bind the wrong
   * view.
   */
  protected DialogReferrerRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSendInfo, ImageView ivFail, ImageView ivSendAvatar,
      ImageView ivSendFollow, ImageView ivSuccess, LinearLayout llTime,
      ImageView lottieAnimViewOpen, TextView tvBtn, TextView tvFailInfo, TextView tvISee,
      TextView tvSendNick, TextView tvSuccessCoin, TextView tvSuccessInfo, TextView tvTime) {
    // _localFieldCount sizes the base class's observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSendInfo = clSendInfo;
    this.ivFail = ivFail;
    this.ivSendAvatar = ivSendAvatar;
    this.ivSendFollow = ivSendFollow;
    this.ivSuccess = ivSuccess;
    this.llTime = llTime;
    this.lottieAnimViewOpen = lottieAnimViewOpen;
    this.tvBtn = tvBtn;
    this.tvFailInfo = tvFailInfo;
    this.tvISee = tvISee;
    this.tvSendNick = tvSendNick;
    this.tvSuccessCoin = tvSuccessCoin;
    this.tvSuccessInfo = tvSuccessInfo;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogReferrerRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReferrerRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_referrer_red_packet through the base helper and returns it typed as
    // this class.
    return ViewDataBinding.<DialogReferrerRedPacketBinding>inflateInternal(inflater, R.layout.dialog_referrer_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReferrerRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReferrerRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view is not attached anywhere.
    return ViewDataBinding.<DialogReferrerRedPacketBinding>inflateInternal(inflater, R.layout.dialog_referrer_red_packet, null, false, component);
  }

  public static DialogReferrerRedPacketBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReferrerRedPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns for this layout id.
    return (DialogReferrerRedPacketBinding)bind(component, view, R.layout.dialog_referrer_red_packet);
  }
}
