/*
 * Holds typed references to the views of the activity_ringing layout, three child bindings for its
 * included sub-layouts, and a bindable CallWindowViewModel slot. The static inflate overloads
 * build a new view tree from R.layout.activity_ringing, and the bind overloads wrap a tree that is
 * already inflated. Each path ends in ViewDataBinding, which returns the concrete subclass that
 * fills the final fields through the protected constructor. The view model is stored by the
 * subclass's setMViewModel and read back through getMViewModel.
 */
package com.obmemex.module.callkit.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrotec.android.tl.common.giftplayer.GiftPlayerView;
import com.valrotec.module.callkit.callkit.viewmodel.CallWindowViewModel;
import com.obmemex.module.callkit.R;

public abstract class ActivityRingingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final FrameLayout flInteractionContainer;

  @NonNull
  public final FrameLayout flLargePreviewContainer;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final FrameLayout flUnLockTips;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  /**
   * Unlike the View fields, the three include fields hold child bindings. The views of each
   * included layout are reached through that binding's own fields, and its root through getRoot().
   */
  @NonNull
  public final ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding includeCountdown;

  @NonNull
  public final ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding includeGetLiaoMoney;

  @NonNull
  public final ActivityPartRingingUnlockTipsBinding includeRingingUnlock;

  @NonNull
  public final RoundedImageView ivCenterPortrait;

  @NonNull
  public final ImageView ivLargePortrait;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCallTips;

  @NonNull
  public final View viewBottomLayer;

  @NonNull
  public final View viewRightLayer;

  @NonNull
  public final View viewTopLayer;

  /**
   * Written only by the subclass's setMViewModel and returned as is by getMViewModel; it stays
   * null until a view model is set.
   */
  @Bindable
  protected CallWindowViewModel mMViewModel;

  /**
   * Each view argument is stored unchanged into the matching final field. _localFieldCount goes to
   * ViewDataBinding and sets how many observable fields the subclass can track by local id.
   */
  protected ActivityRingingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ConstraintLayout clTopBar, FrameLayout flInteractionContainer,
      FrameLayout flLargePreviewContainer, FrameLayout flTopContainer, FrameLayout flUnLockTips,
      GiftPlayerView giftPlayerView,
      ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding includeCountdown,
      ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding includeGetLiaoMoney,
      ActivityPartRingingUnlockTipsBinding includeRingingUnlock,
      RoundedImageView ivCenterPortrait, ImageView ivLargePortrait, ImageView ivMinimize,
      LinearLayout llGift, View statusBarView, TextView tvCallTips, View viewBottomLayer,
      View viewRightLayer, View viewTopLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clTopBar = clTopBar;
    this.flInteractionContainer = flInteractionContainer;
    this.flLargePreviewContainer = flLargePreviewContainer;
    this.flTopContainer = flTopContainer;
    this.flUnLockTips = flUnLockTips;
    this.giftPlayerView = giftPlayerView;
    this.includeCountdown = includeCountdown;
    this.includeGetLiaoMoney = includeGetLiaoMoney;
    this.includeRingingUnlock = includeRingingUnlock;
    this.ivCenterPortrait = ivCenterPortrait;
    this.ivLargePortrait = ivLargePortrait;
    this.ivMinimize = ivMinimize;
    this.llGift = llGift;
    this.statusBarView = statusBarView;
    this.tvCallTips = tvCallTips;
    this.viewBottomLayer = viewBottomLayer;
    this.viewRightLayer = viewRightLayer;
    this.viewTopLayer = viewTopLayer;
  }

  /**
   * Implemented by the concrete subclass, which also reaches it from setVariable when the id is
   * BR.mViewModel.
   */
  public abstract void setMViewModel(@Nullable CallWindowViewModel mViewModel);

  @Nullable
  public CallWindowViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true the
   * inflated tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into inflateInternal with R.layout.activity_ringing, so the
    // layout id is fixed here.
    return ViewDataBinding.<ActivityRingingBinding>inflateInternal(inflater, R.layout.activity_ringing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout parameters; the caller must add it to a container itself.
    return ViewDataBinding.<ActivityRingingBinding>inflateInternal(inflater, R.layout.activity_ringing, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_ringing without creating new views.
   */
  public static ActivityRingingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for the layout id; the cast
    // assumes the view was inflated from R.layout.activity_ringing.
    return (ActivityRingingBinding)bind(component, view, R.layout.activity_ringing);
  }
}
