/*
 * Declares typed final references to the views of the fragment_full_referrer_detail layout, plus
 * nested bindings for its included top bar and two gift animation blocks, and offers static
 * inflate and bind factories. The concrete subclass looks the views up and passes them into the
 * protected constructor, which only stores them once the base class is set up. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call ViewDataBinding's inflateInternal or bind with this layout's id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl.common.giftplayer.GiftPlayerView;
import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.android.tl.common.view.StatusHeightView;
import com.valrotec.android.tl.common.widget.likeview.KsgLikeView;
import com.valrotec.module.base.view.ApplyAnimView;
import com.valrotec.module.base.view.EnterAnimView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.view.DoubleClickLayout;
import com.valrotec.module.liveroom.view.ReferrerMessageInputView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentFullReferrerDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ApplyAnimView applyBlinkView;

  @NonNull
  public final LinearLayout applyView;

  @NonNull
  public final Banner bannerActive;

  @NonNull
  public final EnterAnimView enterView;

  @NonNull
  public final FrameLayout flAnchorSeat;

  @NonNull
  public final FrameLayout flInteractTop;

  @NonNull
  public final FrameLayout flMsgContainer;

  @NonNull
  public final FrameLayout flReferrerBottomBar;

  /**
   * Nested binding for one included gift animation layout. giftEnterView2 below is a second,
   * separate instance of the same binding class.
   */
  @NonNull
  public final IncludeReferrerGiftAnimBinding giftEnterView;

  @NonNull
  public final IncludeReferrerGiftAnimBinding giftEnterView2;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final CircleImageView ivApplyAvatar;

  @NonNull
  public final ImageView ivCloseActivity;

  @NonNull
  public final KsgLikeView ksgLikeView;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llApplyTop;

  @NonNull
  public final DoubleClickLayout mDoubleClickLayout;

  @NonNull
  public final NetworkTipsView noNetTips;

  @NonNull
  public final StatusHeightView statusHeightView;

  @NonNull
  public final SVGAImageView svgAImageViewVehicle;

  /**
   * Nested binding of the included top bar layout. Views inside that layout are reached through
   * this binding, not through fields of this class.
   */
  @NonNull
  public final IncludeFullReferrerTopLayoutBinding topBar;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvApplyText;

  @NonNull
  public final ReferrerMessageInputView viewFloatingInput;

  @NonNull
  public final View viewLayer;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   * FragmentFullReferrerDetailBindingImpl passes 3, one for each nested binding.
   */
  protected FragmentFullReferrerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMain, ApplyAnimView applyBlinkView, LinearLayout applyView,
      Banner bannerActive, EnterAnimView enterView, FrameLayout flAnchorSeat,
      FrameLayout flInteractTop, FrameLayout flMsgContainer, FrameLayout flReferrerBottomBar,
      IncludeReferrerGiftAnimBinding giftEnterView, IncludeReferrerGiftAnimBinding giftEnterView2,
      GiftPlayerView giftPlayerView, ImageView ivApply, CircleImageView ivApplyAvatar,
      ImageView ivCloseActivity, KsgLikeView ksgLikeView, LottieAnimationView lavLoading,
      LinearLayout llApplyTop, DoubleClickLayout mDoubleClickLayout, NetworkTipsView noNetTips,
      StatusHeightView statusHeightView, SVGAImageView svgAImageViewVehicle,
      IncludeFullReferrerTopLayoutBinding topBar, TextView tvApplyCount, TextView tvApplyText,
      ReferrerMessageInputView viewFloatingInput, View viewLayer) {
    // Java requires the base constructor to run before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.applyBlinkView = applyBlinkView;
    this.applyView = applyView;
    this.bannerActive = bannerActive;
    this.enterView = enterView;
    this.flAnchorSeat = flAnchorSeat;
    this.flInteractTop = flInteractTop;
    this.flMsgContainer = flMsgContainer;
    this.flReferrerBottomBar = flReferrerBottomBar;
    this.giftEnterView = giftEnterView;
    this.giftEnterView2 = giftEnterView2;
    this.giftPlayerView = giftPlayerView;
    this.ivApply = ivApply;
    this.ivApplyAvatar = ivApplyAvatar;
    this.ivCloseActivity = ivCloseActivity;
    this.ksgLikeView = ksgLikeView;
    this.lavLoading = lavLoading;
    this.llApplyTop = llApplyTop;
    this.mDoubleClickLayout = mDoubleClickLayout;
    this.noNetTips = noNetTips;
    this.statusHeightView = statusHeightView;
    this.svgAImageViewVehicle = svgAImageViewVehicle;
    this.topBar = topBar;
    this.tvApplyCount = tvApplyCount;
    this.tvApplyText = tvApplyText;
    this.viewFloatingInput = viewFloatingInput;
    this.viewLayer = viewLayer;
  }

  @NonNull
  public static FragmentFullReferrerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferrerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal builds for this layout id, typed by the explicit
    // generic argument.
    return ViewDataBinding.<FragmentFullReferrerDetailBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullReferrerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferrerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view stays detached and gets no
    // parent-generated layout parameters.
    return ViewDataBinding.<FragmentFullReferrerDetailBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_detail, null, false, component);
  }

  public static FragmentFullReferrerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullReferrerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id. The cast holds only when the
    // view was inflated from fragment_full_referrer_detail.
    return (FragmentFullReferrerDetailBinding)bind(component, view, R.layout.fragment_full_referrer_detail);
  }
}
