/*
 * Binds the fragment_referrer_1v1_room layout to typed fields so callers can reach its views
 * without lookups by id. The class holds one final reference per view with an id, plus three
 * bindings of included layouts (topBar, giftEnterView, giftEnterView2) and one bindable
 * MultiInteractViewModel slot. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_referrer_1v1_room, which build
 * the concrete FragmentReferrer1v1RoomBindingImpl and pass it the views. The view model is set
 * through the abstract setter, which the subclass implements by flagging a rebind. The fields are
 * final, so they keep pointing at the views found at inflate time.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valrotec.android.tl.common.giftplayer.GiftPlayerView;
import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.android.tl.common.view.StatusHeightView;
import com.valrotec.android.tl.common.widget.likeview.KsgLikeView;
import com.valrotec.module.base.view.ApplyAnimView;
import com.valrotec.module.base.view.EnterAnimView;
import com.valrotec.module.base.view.RotateView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.view.DoubleClickLayout;
import com.valrotec.module.liveroom.view.ReferrerMessageInputView;
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentReferrer1v1RoomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ApplyAnimView applyBlinkView;

  @NonNull
  public final LinearLayout applyView;

  @NonNull
  public final Banner bannerActive;

  @NonNull
  public final Button btnGiftDialog;

  @NonNull
  public final FrameLayout endLiveContainer;

  @NonNull
  public final EnterAnimView enterView;

  @NonNull
  public final FrameLayout flInteractTop;

  @NonNull
  public final FrameLayout flMsgContainer;

  @NonNull
  public final FrameLayout flReferrerBottomBar;

  /**
   * Binding object for an included layout, not a view: reach its views through its own fields; the
   * subclass invalidates it, rebinds it and gives it a lifecycle owner together with this binding.
   */
  @NonNull
  public final IncludeReferrerGiftAnimBinding giftEnterView;

  /**
   * Separate binding of the same included layout type as giftEnterView; the two are distinct
   * instances and must not be swapped when wiring gift animations.
   */
  @NonNull
  public final IncludeReferrerGiftAnimBinding giftEnterView2;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final CircleImageView ivApplyAvatar;

  @NonNull
  public final ImageView ivPreviewBg;

  @NonNull
  public final KsgLikeView ksgLikeView;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llApplyTop;

  @NonNull
  public final LinearLayout llGoInChatroom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPreviewHot;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final DoubleClickLayout mDoubleClickLayout;

  @NonNull
  public final NetworkTipsView noNetTips;

  @NonNull
  public final LinearLayoutCompat onlineView;

  @NonNull
  public final RelativeLayout rlRoomInfo;

  @NonNull
  public final RotateView rotateView;

  /**
   * The only view whose content this binding sets itself: the subclass gives it the view model's
   * audience adapter on each rebind that follows a view model change or a full invalidation.
   */
  @NonNull
  public final RecyclerView rvWathcAatar;

  @NonNull
  public final StatusHeightView statusHeightView;

  /**
   * Included layout binding that is rebound, invalidated and checked for pending bindings along
   * with this binding by the subclass.
   */
  @NonNull
  public final IncludeReferrerTopLayoutBinding topBar;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvApplyText;

  @NonNull
  public final TextView tvGoInChatroom;

  @NonNull
  public final TextView tvHasFollow;

  @NonNull
  public final TextView tvLiveHot;

  @NonNull
  public final TextView tvOnLineCount;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View vToDetail;

  @NonNull
  public final View viewDisableClickEvent;

  @NonNull
  public final ReferrerMessageInputView viewFloatingInput;

  /**
   * Set only through setMultiInteractViewModel; null until the first call, and setting null is
   * allowed.
   */
  @Bindable
  protected MultiInteractViewModel mMultiInteractViewModel;

  /**
   * Every argument is positional and many share a type (eleven TextViews, several LinearLayouts
   * and FrameLayouts), so an order mismatch with the subclass call still compiles but puts the
   * wrong view in a field. _localFieldCount is the number of observed slots the base class tracks;
   * the subclass passes 3, one per included binding.
   */
  protected FragmentReferrer1v1RoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMain, ApplyAnimView applyBlinkView, LinearLayout applyView,
      Banner bannerActive, Button btnGiftDialog, FrameLayout endLiveContainer,
      EnterAnimView enterView, FrameLayout flInteractTop, FrameLayout flMsgContainer,
      FrameLayout flReferrerBottomBar, IncludeReferrerGiftAnimBinding giftEnterView,
      IncludeReferrerGiftAnimBinding giftEnterView2, GiftPlayerView giftPlayerView, ImageView ivApply,
      CircleImageView ivApplyAvatar, ImageView ivPreviewBg, KsgLikeView ksgLikeView,
      LottieAnimationView lavLoading, LinearLayout llApplyTop, LinearLayout llGoInChatroom,
      LinearLayout llName, LinearLayout llPreviewHot, LottieAnimationView lottieAnimationView,
      DoubleClickLayout mDoubleClickLayout, NetworkTipsView noNetTips, LinearLayoutCompat onlineView,
      RelativeLayout rlRoomInfo, RotateView rotateView, RecyclerView rvWathcAatar,
      StatusHeightView statusHeightView, IncludeReferrerTopLayoutBinding topBar, TextView tvAnchorName,
      TextView tvApplyCount, TextView tvApplyText, TextView tvGoInChatroom, TextView tvHasFollow,
      TextView tvLiveHot, TextView tvOnLineCount, TextView tvTopic, View vToDetail,
      View viewDisableClickEvent, ReferrerMessageInputView viewFloatingInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.applyBlinkView = applyBlinkView;
    this.applyView = applyView;
    this.bannerActive = bannerActive;
    this.btnGiftDialog = btnGiftDialog;
    this.endLiveContainer = endLiveContainer;
    this.enterView = enterView;
    this.flInteractTop = flInteractTop;
    this.flMsgContainer = flMsgContainer;
    this.flReferrerBottomBar = flReferrerBottomBar;
    this.giftEnterView = giftEnterView;
    this.giftEnterView2 = giftEnterView2;
    this.giftPlayerView = giftPlayerView;
    this.ivApply = ivApply;
    this.ivApplyAvatar = ivApplyAvatar;
    this.ivPreviewBg = ivPreviewBg;
    this.ksgLikeView = ksgLikeView;
    this.lavLoading = lavLoading;
    this.llApplyTop = llApplyTop;
    this.llGoInChatroom = llGoInChatroom;
    this.llName = llName;
    this.llPreviewHot = llPreviewHot;
    this.lottieAnimationView = lottieAnimationView;
    this.mDoubleClickLayout = mDoubleClickLayout;
    this.noNetTips = noNetTips;
    this.onlineView = onlineView;
    this.rlRoomInfo = rlRoomInfo;
    this.rotateView = rotateView;
    this.rvWathcAatar = rvWathcAatar;
    this.statusHeightView = statusHeightView;
    this.topBar = topBar;
    this.tvAnchorName = tvAnchorName;
    this.tvApplyCount = tvApplyCount;
    this.tvApplyText = tvApplyText;
    this.tvGoInChatroom = tvGoInChatroom;
    this.tvHasFollow = tvHasFollow;
    this.tvLiveHot = tvLiveHot;
    this.tvOnLineCount = tvOnLineCount;
    this.tvTopic = tvTopic;
    this.vToDetail = vToDetail;
    this.viewDisableClickEvent = viewDisableClickEvent;
    this.viewFloatingInput = viewFloatingInput;
  }

  /**
   * Implementations record the view model and schedule a rebind rather than updating views at
   * once.
   */
  public abstract void setMultiInteractViewModel(
      @Nullable MultiInteractViewModel multiInteractViewModel);

  /**
   * Returns the last value passed to the setter, or null before any call.
   */
  @Nullable
  public MultiInteractViewModel getMultiInteractViewModel() {
    return mMultiInteractViewModel;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root are not resolved against a
   * container, and uses the default binding component.
   */
  @NonNull
  public static FragmentReferrer1v1RoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the returned binding still wraps
   * the inflated layout's views.
   */
  @NonNull
  public static FragmentReferrer1v1RoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferrer1v1RoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id makes inflateInternal produce the binding class registered for
    // fragment_referrer_1v1_room, which is cast to this type.
    return ViewDataBinding.<FragmentReferrer1v1RoomBinding>inflateInternal(inflater, R.layout.fragment_referrer_1v1_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReferrer1v1RoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentReferrer1v1RoomBinding>inflateInternal(inflater, R.layout.fragment_referrer_1v1_room, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_referrer_1v1_room; binding a view from
   * another layout does not give this type.
   */
  public static FragmentReferrer1v1RoomBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferrer1v1RoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: the base bind returns the binding class registered for
    // that layout.
    return (FragmentReferrer1v1RoomBinding)bind(component, view, R.layout.fragment_referrer_1v1_room);
  }
}
