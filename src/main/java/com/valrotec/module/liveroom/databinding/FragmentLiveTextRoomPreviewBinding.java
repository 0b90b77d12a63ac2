/*
 * Declares the typed view holder for the text live-room preview layout. Each public final field
 * references one view of fragment_live_text_room_preview and is assigned once, through the
 * protected constructor, by the concrete subclass. Callers start from the static inflate and bind
 * methods. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with this layout id.
 * The layout declares no variables, so the class exposes views only.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.android.tl.common.view.StatusHeightView;
import com.valrotec.android.tl.common.widget.likeview.KsgLikeView;
import com.valrotec.module.liveroom.R;

/**
 * Abstract so that the subclass that maps view slots can supply the views; callers get instances
 * through inflate or bind.
 */
public abstract class FragmentLiveTextRoomPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTextChatRoomBottomView;

  @NonNull
  public final LinearLayout clTextChatRoomPreview;

  @NonNull
  public final FrameLayout flMsgContainer;

  @NonNull
  public final KsgLikeView ksgLikeView;

  @NonNull
  public final LinearLayout llGoInChatroom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final NetworkTipsView noNetTips;

  @NonNull
  public final LinearLayoutCompat onlineView;

  @NonNull
  public final RecyclerView rvWathcAatar;

  @NonNull
  public final StatusHeightView topStatusView;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvGoInChatroom;

  @NonNull
  public final TextView tvHasFollow;

  @NonNull
  public final TextView tvOnLineCount;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final View vNotTouchMsgList;

  /**
   * Argument order must match the subclass call exactly. Several parameters share a type (five
   * TextView, two LinearLayout, two ConstraintLayout), so swapped arguments still compile but
   * reference the wrong views.
   */
  protected FragmentLiveTextRoomPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clTextChatRoomBottomView,
      LinearLayout clTextChatRoomPreview, FrameLayout flMsgContainer, KsgLikeView ksgLikeView,
      LinearLayout llGoInChatroom, LinearLayout llName, LottieAnimationView lottieAnimationView,
      NetworkTipsView noNetTips, LinearLayoutCompat onlineView, RecyclerView rvWathcAatar,
      StatusHeightView topStatusView, TextView tvAnchorName, TextView tvGoInChatroom,
      TextView tvHasFollow, TextView tvOnLineCount, TextView tvTheme, View vNotTouchMsgList) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTextChatRoomBottomView = clTextChatRoomBottomView;
    this.clTextChatRoomPreview = clTextChatRoomPreview;
    this.flMsgContainer = flMsgContainer;
    this.ksgLikeView = ksgLikeView;
    this.llGoInChatroom = llGoInChatroom;
    this.llName = llName;
    this.lottieAnimationView = lottieAnimationView;
    this.noNetTips = noNetTips;
    this.onlineView = onlineView;
    this.rvWathcAatar = rvWathcAatar;
    this.topStatusView = topStatusView;
    this.tvAnchorName = tvAnchorName;
    this.tvGoInChatroom = tvGoInChatroom;
    this.tvHasFollow = tvHasFollow;
    this.tvOnLineCount = tvOnLineCount;
    this.tvTheme = tvTheme;
    this.vNotTouchMsgList = vNotTouchMsgList;
  }

  @NonNull
  public static FragmentLiveTextRoomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTextRoomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it, typed as this
    // class.
    return ViewDataBinding.<FragmentLiveTextRoomPreviewBinding>inflateInternal(inflater, R.layout.fragment_live_text_room_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveTextRoomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTextRoomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentLiveTextRoomPreviewBinding>inflateInternal(inflater, R.layout.fragment_live_text_room_preview, null, false, component);
  }

  public static FragmentLiveTextRoomPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveTextRoomPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflation of fragment_live_text_room_preview for the lookup by
    // layout id and this cast to succeed.
    return (FragmentLiveTextRoomPreviewBinding)bind(component, view, R.layout.fragment_live_text_room_preview);
  }
}
