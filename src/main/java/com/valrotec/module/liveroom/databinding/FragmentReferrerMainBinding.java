/*
 * Defines the typed handle for the fragment_referrer_main layout: one final field for each view or
 * included layout that the screen's code reaches, plus the bindable TLReferrerViewModel. The
 * static inflate and bind factories pass that layout id to ViewDataBinding. The concrete subclass
 * FragmentReferrerMainBindingImpl fills every field through the protected constructor. Callers
 * attach the view model with setReferrerViewModel, which the subclass implements by marking a
 * dirty flag and requesting a rebind, and read it back with getReferrerViewModel. The overloads
 * that take an explicit component are deprecated; the plain ones pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.android.tl.common.widget.AlignTextView;
import com.valrotec.android.tl.common.widget.likeview.KsgLikeView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.view.DoubleClickLayout;
import com.valrotec.module.liveroom.view.MaxHeightScrollView;
import com.valrotec.module.liveroom.view.ReferrerMessageInputView;
import com.valrotec.module.liveroom.viewmodel.TLReferrerViewModel;

/**
 * Abstract so that only the binding logic (dirty flags, adapter wiring) lives in the subclass,
 * while callers program against these fields and the static factories.
 */
public abstract class FragmentReferrerMainBinding extends ViewDataBinding {
  /**
   * The LinearLayout in binding slot 1; in the subclass it is the parent of the include that
   * becomes topBar.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final LinearLayout applyView;

  @NonNull
  public final Button btnGiftDialog;

  @NonNull
  public final ConstraintLayout clWelcome;

  @NonNull
  public final ConstraintLayout conLikeAndAttendView;

  @NonNull
  public final ImageView dotLeft;

  @NonNull
  public final ImageView dotLeftBottom;

  @NonNull
  public final ImageView dotRight;

  @NonNull
  public final ImageView dotRightBottom;

  @NonNull
  public final AppCompatImageView editTroduceView;

  @NonNull
  public final FrameLayout endLiveContainer;

  /**
   * A nested binding, not a plain view; the subclass registers it with setContainedBinding and
   * runs its bindings after its own, so its content is reached through its own fields.
   */
  @NonNull
  public final IncludeReferrerEnterRoomBinding enterView;

  @NonNull
  public final FrameLayout flAnchorSeat;

  @NonNull
  public final FrameLayout flMsgContainer;

  @NonNull
  public final FrameLayout flMyLargePreviewContainer;

  @NonNull
  public final FrameLayout flReferredSeat;

  @NonNull
  public final FrameLayout flReferrerBottomBar;

  /**
   * Both gift fields come from the same include layout, inflated twice into slots 8 and 9, so each
   * is an independent binding with its own views.
   */
  @NonNull
  public final IncludeReferrerGiftAnimBinding giftEnterView;

  @NonNull
  public final IncludeReferrerGiftAnimBinding giftEnterView2;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final KsgLikeView ksgLikeView;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llGetReferredDown;

  @NonNull
  public final LinearLayout llGoInChatroom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final DoubleClickLayout mDoubleClickLayout;

  @NonNull
  public final MaxHeightScrollView maxHeightScrollView;

  @NonNull
  public final NetworkTipsView noNetTips;

  @NonNull
  public final LinearLayoutCompat onlineView;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final RelativeLayout rlRoomInfo;

  /**
   * Receives the audience adapter from the view model in each executeBindings pass that sees the
   * view model or full-invalidate flag.
   */
  @NonNull
  public final RecyclerView rvWathcAatar;

  @NonNull
  public final FrameLayout seatPhotosContainer;

  @NonNull
  public final SVGAImageView svgAImageView;

  @NonNull
  public final IncludeReferrerTopLayoutBinding topBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvApplyText;

  @NonNull
  public final TextView tvAttendCount;

  @NonNull
  public final TextView tvGetReferredDown;

  @NonNull
  public final TextView tvGoInChatroom;

  @NonNull
  public final TextView tvHasFollow;

  @NonNull
  public final AlignTextView tvIntroduction;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvOnLineCount;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View viewDisableClickEvent;

  @NonNull
  public final ReferrerMessageInputView viewFloatingInput;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRight;

  /**
   * Set only through setReferrerViewModel, which also raises the dirty flag that makes the next
   * pass read the adapters; assigning this field directly would skip that.
   */
  @Bindable
  protected TLReferrerViewModel mReferrerViewModel;

  /**
   * Every parameter is stored unchanged in its field. The subclass supplies them in this parameter
   * order, casting from binding slots whose numbers do not follow this order. _localFieldCount
   * tells the base class how many observed local fields to track; the subclass passes 4.
   */
  protected FragmentReferrerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMain, LinearLayout applyView, Button btnGiftDialog,
      ConstraintLayout clWelcome, ConstraintLayout conLikeAndAttendView, ImageView dotLeft,
      ImageView dotLeftBottom, ImageView dotRight, ImageView dotRightBottom,
      AppCompatImageView editTroduceView, FrameLayout endLiveContainer,
      IncludeReferrerEnterRoomBinding enterView, FrameLayout flAnchorSeat,
      FrameLayout flMsgContainer, FrameLayout flMyLargePreviewContainer,
      FrameLayout flReferredSeat, FrameLayout flReferrerBottomBar,
      IncludeReferrerGiftAnimBinding giftEnterView, IncludeReferrerGiftAnimBinding giftEnterView2,
      ImageView ivApply, KsgLikeView ksgLikeView, LottieAnimationView lavLoading,
      LinearLayout llGetReferredDown, LinearLayout llGoInChatroom, LinearLayout llName,
      LottieAnimationView lottieAnimationView, DoubleClickLayout mDoubleClickLayout,
      MaxHeightScrollView maxHeightScrollView, NetworkTipsView noNetTips,
      LinearLayoutCompat onlineView, FrameLayout remoteVideoViewContainer,
      RelativeLayout rlRoomInfo, RecyclerView rvWathcAatar, FrameLayout seatPhotosContainer,
      SVGAImageView svgAImageView, IncludeReferrerTopLayoutBinding topBar, TextView tv1,
      TextView tv2, TextView tvAnchorName, TextView tvApplyText, TextView tvAttendCount,
      TextView tvGetReferredDown, TextView tvGoInChatroom, TextView tvHasFollow,
      AlignTextView tvIntroduction, TextView tvLikeCount, TextView tvOnLineCount, TextView tvTopic,
      View viewDisableClickEvent, ReferrerMessageInputView viewFloatingInput, View viewLeft,
      View viewLine, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.applyView = applyView;
    this.btnGiftDialog = btnGiftDialog;
    this.clWelcome = clWelcome;
    this.conLikeAndAttendView = conLikeAndAttendView;
    this.dotLeft = dotLeft;
    this.dotLeftBottom = dotLeftBottom;
    this.dotRight = dotRight;
    this.dotRightBottom = dotRightBottom;
    this.editTroduceView = editTroduceView;
    this.endLiveContainer = endLiveContainer;
    this.enterView = enterView;
    this.flAnchorSeat = flAnchorSeat;
    this.flMsgContainer = flMsgContainer;
    this.flMyLargePreviewContainer = flMyLargePreviewContainer;
    this.flReferredSeat = flReferredSeat;
    this.flReferrerBottomBar = flReferrerBottomBar;
    this.giftEnterView = giftEnterView;
    this.giftEnterView2 = giftEnterView2;
    this.ivApply = ivApply;
    this.ksgLikeView = ksgLikeView;
    this.lavLoading = lavLoading;
    this.llGetReferredDown = llGetReferredDown;
    this.llGoInChatroom = llGoInChatroom;
    this.llName = llName;
    this.lottieAnimationView = lottieAnimationView;
    this.mDoubleClickLayout = mDoubleClickLayout;
    this.maxHeightScrollView = maxHeightScrollView;
    this.noNetTips = noNetTips;
    this.onlineView = onlineView;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rlRoomInfo = rlRoomInfo;
    this.rvWathcAatar = rvWathcAatar;
    this.seatPhotosContainer = seatPhotosContainer;
    this.svgAImageView = svgAImageView;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAnchorName = tvAnchorName;
    this.tvApplyText = tvApplyText;
    this.tvAttendCount = tvAttendCount;
    this.tvGetReferredDown = tvGetReferredDown;
    this.tvGoInChatroom = tvGoInChatroom;
    this.tvHasFollow = tvHasFollow;
    this.tvIntroduction = tvIntroduction;
    this.tvLikeCount = tvLikeCount;
    this.tvOnLineCount = tvOnLineCount;
    this.tvTopic = tvTopic;
    this.viewDisableClickEvent = viewDisableClickEvent;
    this.viewFloatingInput = viewFloatingInput;
    this.viewLeft = viewLeft;
    this.viewLine = viewLine;
    this.viewRight = viewRight;
  }

  /**
   * Implemented by the subclass; null is accepted and makes the next pass read no adapters, so
   * null adapters are passed on.
   */
  public abstract void setReferrerViewModel(@Nullable TLReferrerViewModel referrerViewModel);

  /**
   * Returns whatever was last passed to setReferrerViewModel, or null before any call.
   */
  @Nullable
  public TLReferrerViewModel getReferrerViewModel() {
    return mReferrerViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentReferrerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_referrer_main through ViewDataBinding.inflateInternal with the
   * given component; kept for callers that still pass a component explicitly.
   */
  @NonNull
  @Deprecated
  public static FragmentReferrerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferrerMainBinding>inflateInternal(inflater, R.layout.fragment_referrer_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentReferrerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component; the null root and false attach
   * flag are fixed.
   */
  @NonNull
  @Deprecated
  public static FragmentReferrerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferrerMainBinding>inflateInternal(inflater, R.layout.fragment_referrer_main, null, false, component);
  }

  /**
   * Binds an already inflated view; the view is expected to be the root of fragment_referrer_main.
   */
  public static FragmentReferrerMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static FragmentReferrerMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReferrerMainBinding)bind(component, view, R.layout.fragment_referrer_main);
  }
}
