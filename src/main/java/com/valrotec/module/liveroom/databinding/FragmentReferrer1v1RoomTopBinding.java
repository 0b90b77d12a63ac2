/*
 * Binds the fragment_referrer_1v1_room_top layout to typed fields so callers can reach its views
 * without lookups by id. It holds one final reference per view with an id and one included layout
 * binding, introductionView. It declares no bindable variable, so there is no setter; callers fill
 * the views themselves. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_referrer_1v1_room_top, which
 * build the concrete binding and pass the views to the constructor.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.base.view.AdViewFlipper;
import com.valrotec.module.base.view.WishedGiftPushEntranceView;
import com.valrotec.module.liveroom.R;

public abstract class FragmentReferrer1v1RoomTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIntroductionView;

  @NonNull
  public final ConstraintLayout clRedPacketIn;

  @NonNull
  public final ConstraintLayout conLikeAndAttendView;

  @NonNull
  public final FrameLayout flAnchorSeat;

  @NonNull
  public final FrameLayout flReferredSeat;

  @NonNull
  public final AdViewFlipper flipperAd;

  /**
   * Binding object of an included layout, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutReferrer1v1IntroductionBinding introductionView;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final LinearLayout llSeatContainer;

  @NonNull
  public final FrameLayout seatPhotosContainer;

  @NonNull
  public final TextView tvAttendCount;

  @NonNull
  public final TextView tvAttendCountTips;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRedPacketCount;

  @NonNull
  public final TextView tvRedPacketTime;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WishedGiftPushEntranceView wishedGiftPushEntrance;

  /**
   * Arguments are positional and several share a type (three ConstraintLayouts, three
   * FrameLayouts, five TextViews), so an order mismatch with the caller still compiles but puts
   * the wrong view in a field.
   */
  protected FragmentReferrer1v1RoomTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clIntroductionView, ConstraintLayout clRedPacketIn,
      ConstraintLayout conLikeAndAttendView, FrameLayout flAnchorSeat, FrameLayout flReferredSeat,
      AdViewFlipper flipperAd, LayoutReferrer1v1IntroductionBinding introductionView,
      ImageView ivRedPacket, LinearLayout llSeatContainer, FrameLayout seatPhotosContainer,
      TextView tvAttendCount, TextView tvAttendCountTips, TextView tvLikeCount,
      TextView tvRedPacketCount, TextView tvRedPacketTime, View viewLine,
      WishedGiftPushEntranceView wishedGiftPushEntrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIntroductionView = clIntroductionView;
    this.clRedPacketIn = clRedPacketIn;
    this.conLikeAndAttendView = conLikeAndAttendView;
    this.flAnchorSeat = flAnchorSeat;
    this.flReferredSeat = flReferredSeat;
    this.flipperAd = flipperAd;
    this.introductionView = introductionView;
    this.ivRedPacket = ivRedPacket;
    this.llSeatContainer = llSeatContainer;
    this.seatPhotosContainer = seatPhotosContainer;
    this.tvAttendCount = tvAttendCount;
    this.tvAttendCountTips = tvAttendCountTips;
    this.tvLikeCount = tvLikeCount;
    this.tvRedPacketCount = tvRedPacketCount;
    this.tvRedPacketTime = tvRedPacketTime;
    this.viewLine = viewLine;
    this.wishedGiftPushEntrance = wishedGiftPushEntrance;
  }

  @NonNull
  public static FragmentReferrer1v1RoomTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferrer1v1RoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferrer1v1RoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class registered for fragment_referrer_1v1_room_top, which
    // is cast to this type.
    return ViewDataBinding.<FragmentReferrer1v1RoomTopBinding>inflateInternal(inflater, R.layout.fragment_referrer_1v1_room_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReferrer1v1RoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferrer1v1RoomTopBinding>inflateInternal(inflater, R.layout.fragment_referrer_1v1_room_top, null, false, component);
  }

  /**
   * For a view already inflated from fragment_referrer_1v1_room_top; a view from another layout
   * does not give this type.
   */
  public static FragmentReferrer1v1RoomTopBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferrer1v1RoomTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this class's layout.
    return (FragmentReferrer1v1RoomTopBinding)bind(component, view, R.layout.fragment_referrer_1v1_room_top);
  }
}
