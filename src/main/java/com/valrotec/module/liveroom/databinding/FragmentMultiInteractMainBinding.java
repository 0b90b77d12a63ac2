/*
 * Declares the typed holder for the multi-interact main layout. Its public final fields reference
 * the layout's views. Four of those fields (enterView, giftEnterView, giftEnterView2 and topBar)
 * are nested bindings of included layouts rather than plain views. The one bindable variable, a
 * MultiInteractViewModel, lives in mMultiInteractViewModel: the subclass implements
 * setMultiInteractViewModel, and getMultiInteractViewModel reads the field back. Instances come
 * from the static inflate and bind methods, which resolve the default component through
 * DataBindingUtil and then inflate or bind layout fragment_multi_interact_main.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.android.tl.common.view.StatusHeightView;
import com.valrotec.android.tl.common.widget.likeview.KsgLikeView;
import com.valrotec.module.base.view.ApplyAnimView;
import com.valrotec.module.base.view.RotateView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.view.DoubleClickLayout;
import com.valrotec.module.liveroom.view.ReferrerMessageInputView;
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: the subclass maps layout slots to the constructor arguments and defines what setting
 * the view model does.
 */
public abstract class FragmentMultiInteractMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ApplyAnimView applyBlinkView;

  @NonNull
  public final LinearLayout applyView;

  @NonNull
  public final Button btnGiftDialog;

  @NonNull
  public final FrameLayout endLiveContainer;

  /**
   * A binding, not a view. The included layout's views are reached through its own fields, and its
   * root view through getRoot().
   */
  @NonNull
  public final IncludeReferrerEnterRoomBinding enterView;

  @NonNull
  public final FrameLayout flInteractTop;

  @NonNull
  public final FrameLayout flMsgContainer;

  @NonNull
  public final FrameLayout flReferrerBottomBar;

  /**
   * giftEnterView and giftEnterView2 are two separate includes of the same gift-animation layout,
   * and each has its own binding.
   */
  @NonNull
  public final IncludeReferrerGiftAnimBinding giftEnterView;

  @NonNull
  public final IncludeReferrerGiftAnimBinding giftEnterView2;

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

  @NonNull
  public final RecyclerView rvWathcAatar;

  @NonNull
  public final StatusHeightView statusHeightView;

  @NonNull
  public final SVGAImageView svgAImageView;

  /**
   * Another nested binding, of the same top-bar layout type that the text live-room detail binding
   * includes.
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
  public final View viewDisableClickEvent;

  @NonNull
  public final ReferrerMessageInputView viewFloatingInput;

  @Bindable
  protected MultiInteractViewModel mMultiInteractViewModel;

  /**
   * Parameters follow the field declaration order. Many share a type (TextView, LinearLayout,
   * FrameLayout, LottieAnimationView, IncludeReferrerGiftAnimBinding), so a misordered caller
   * still compiles but stores the wrong view.
   */
  protected FragmentMultiInteractMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMain, ApplyAnimView applyBlinkView,
      LinearLayout applyView, Button btnGiftDialog, FrameLayout endLiveContainer,
      IncludeReferrerEnterRoomBinding enterView, FrameLayout flInteractTop,
      FrameLayout flMsgContainer, FrameLayout flReferrerBottomBar,
      IncludeReferrerGiftAnimBinding giftEnterView, IncludeReferrerGiftAnimBinding giftEnterView2,
      ImageView ivApply, CircleImageView ivApplyAvatar, ImageView ivPreviewBg,
      KsgLikeView ksgLikeView, LottieAnimationView lavLoading, LinearLayout llApplyTop,
      LinearLayout llGoInChatroom, LinearLayout llName, LinearLayout llPreviewHot,
      LottieAnimationView lottieAnimationView, DoubleClickLayout mDoubleClickLayout,
      NetworkTipsView noNetTips, LinearLayoutCompat onlineView, RelativeLayout rlRoomInfo,
      RotateView rotateView, RecyclerView rvWathcAatar, StatusHeightView statusHeightView,
      SVGAImageView svgAImageView, IncludeReferrerTopLayoutBinding topBar, TextView tvAnchorName,
      TextView tvApplyCount, TextView tvApplyText, TextView tvGoInChatroom, TextView tvHasFollow,
      TextView tvLiveHot, TextView tvOnLineCount, TextView tvTopic, View viewDisableClickEvent,
      ReferrerMessageInputView viewFloatingInput) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is handed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.applyBlinkView = applyBlinkView;
    this.applyView = applyView;
    this.btnGiftDialog = btnGiftDialog;
    this.endLiveContainer = endLiveContainer;
    this.enterView = enterView;
    this.flInteractTop = flInteractTop;
    this.flMsgContainer = flMsgContainer;
    this.flReferrerBottomBar = flReferrerBottomBar;
    this.giftEnterView = giftEnterView;
    this.giftEnterView2 = giftEnterView2;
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
    this.svgAImageView = svgAImageView;
    this.topBar = topBar;
    this.tvAnchorName = tvAnchorName;
    this.tvApplyCount = tvApplyCount;
    this.tvApplyText = tvApplyText;
    this.tvGoInChatroom = tvGoInChatroom;
    this.tvHasFollow = tvHasFollow;
    this.tvLiveHot = tvLiveHot;
    this.tvOnLineCount = tvOnLineCount;
    this.tvTopic = tvTopic;
    this.viewDisableClickEvent = viewDisableClickEvent;
    this.viewFloatingInput = viewFloatingInput;
  }

  /**
   * The annotation allows null. What the model drives on screen is defined by the implementing
   * subclass.
   */
  public abstract void setMultiInteractViewModel(@Nullable MultiInteractViewModel viewModel);

  @Nullable
  public MultiInteractViewModel getMultiInteractViewModel() {
    // Returns the last model stored by the subclass, or null if none has been set.
    return mMultiInteractViewModel;
  }

  @NonNull
  public static FragmentMultiInteractMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice of root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiInteractMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_multi_interact_main and returns its binding, typed as this
    // class.
    return ViewDataBinding.<FragmentMultiInteractMainBinding>inflateInternal(inflater, R.layout.fragment_multi_interact_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiInteractMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiInteractMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentMultiInteractMainBinding>inflateInternal(inflater, R.layout.fragment_multi_interact_main, null, false, component);
  }

  public static FragmentMultiInteractMainBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiInteractMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflation of fragment_multi_interact_main for the lookup by
    // layout id and this cast to succeed.
    return (FragmentMultiInteractMainBinding)bind(component, view, R.layout.fragment_multi_interact_main);
  }
}
