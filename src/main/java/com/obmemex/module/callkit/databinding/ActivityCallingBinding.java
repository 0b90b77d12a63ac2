/*
 * Declares the typed view holder for the activity_calling layout. It offers one final field per
 * view that has an id, two fields for the included unlock-tips and unlock-success bindings, and a
 * bindable CallWindowViewModel slot. The static inflate and bind methods hand
 * R.layout.activity_calling to ViewDataBinding and cast what comes back to this type.
 * ActivityCallingBindingImpl supplies the setter and the rebind logic. Callers inflate or bind
 * once, then set the view model and lifecycle owner on the result.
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

public abstract class ActivityCallingBinding extends ViewDataBinding {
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
   * This is a child binding, not a View. Its views are reached through its own fields, such as
   * ivGift.
   */
  @NonNull
  public final ActivityPartCallingUnlockSuccessBinding includeUnLockSuccess;

  @NonNull
  public final ActivityPartCallingUnlockTipsBinding includeUnLockTips;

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
   * Backing field for the mViewModel variable. Only the subclass's setMViewModel writes it, and
   * getMViewModel returns it unchanged, so it is null until set.
   */
  @Bindable
  protected CallWindowViewModel mMViewModel;

  /**
   * The subclass passes each view in the order of these parameters. _localFieldCount is the number
   * of observed fields, which is 2 for ActivityCallingBindingImpl.
   */
  protected ActivityCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ConstraintLayout clTopBar, FrameLayout flInteractionContainer,
      FrameLayout flLargePreviewContainer, FrameLayout flTopContainer, FrameLayout flUnLockTips,
      GiftPlayerView giftPlayerView, ActivityPartCallingUnlockSuccessBinding includeUnLockSuccess,
      ActivityPartCallingUnlockTipsBinding includeUnLockTips, RoundedImageView ivCenterPortrait,
      ImageView ivLargePortrait, ImageView ivMinimize, LinearLayout llGift, View statusBarView,
      TextView tvCallTips, View viewBottomLayer, View viewRightLayer, View viewTopLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clTopBar = clTopBar;
    this.flInteractionContainer = flInteractionContainer;
    this.flLargePreviewContainer = flLargePreviewContainer;
    this.flTopContainer = flTopContainer;
    this.flUnLockTips = flUnLockTips;
    this.giftPlayerView = giftPlayerView;
    this.includeUnLockSuccess = includeUnLockSuccess;
    this.includeUnLockTips = includeUnLockTips;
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

  public abstract void setMViewModel(@Nullable CallWindowViewModel mViewModel);

  @Nullable
  public CallWindowViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: when attachToRoot is false, root only supplies layout
    // parameters, and the new view is not added to it.
    return ViewDataBinding.<ActivityCallingBinding>inflateInternal(inflater, R.layout.activity_calling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ActivityCallingBinding>inflateInternal(inflater, R.layout.activity_calling, null, false, component);
  }

  public static ActivityCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_calling layout, because the cast assumes the
    // binding found for that layout has this type.
    return (ActivityCallingBinding)bind(component, view, R.layout.activity_calling);
  }
}
