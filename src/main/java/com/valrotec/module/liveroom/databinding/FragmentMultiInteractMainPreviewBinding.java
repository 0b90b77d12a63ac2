/*
 * Declares the typed view references for the fragment_multi_interact_main_preview layout and a
 * bindable preview view model, and offers static factories that inflate or bind that layout. A
 * concrete subclass supplies the view objects through the protected constructor and implements the
 * view model setter. The inflate and bind overloads without a component argument fill in the
 * default binding component and forward to the overloads that take one.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.android.tl.common.view.StatusHeightView;
import com.valrotec.android.tl.common.widget.likeview.KsgLikeView;
import com.valrotec.module.base.view.RotateView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewVM;

public abstract class FragmentMultiInteractMainPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final FrameLayout flInteractTop;

  @NonNull
  public final ImageView ivPreviewBg;

  @NonNull
  public final KsgLikeView ksgLikeView;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llGoInChatroom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPreviewHot;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final NetworkTipsView noNetTips;

  @NonNull
  public final LinearLayoutCompat onlineView;

  @NonNull
  public final RelativeLayout rlRoomInfo;

  @NonNull
  public final RotateView rotateView;

  /**
   * Of the views declared here, this is the only one the concrete subclass binds from the view
   * model; it receives the audience adapter.
   */
  @NonNull
  public final RecyclerView rvWathcAatar;

  @NonNull
  public final StatusHeightView statusHeightView;

  @NonNull
  public final TextView tvAnchorName;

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

  @Bindable
  protected MultiInteractPreviewVM mMultiInteractViewModel;

  /**
   * Parameters arrive in alphabetical field order, so the subclass's super call must cast its
   * binding slots in exactly this sequence for each field to get the right view.
   */
  protected FragmentMultiInteractMainPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMain, FrameLayout flInteractTop,
      ImageView ivPreviewBg, KsgLikeView ksgLikeView, LottieAnimationView lavLoading,
      LinearLayout llGoInChatroom, LinearLayout llName, LinearLayout llPreviewHot,
      LottieAnimationView lottieAnimationView, NetworkTipsView noNetTips,
      LinearLayoutCompat onlineView, RelativeLayout rlRoomInfo, RotateView rotateView,
      RecyclerView rvWathcAatar, StatusHeightView statusHeightView, TextView tvAnchorName,
      TextView tvGoInChatroom, TextView tvHasFollow, TextView tvLiveHot, TextView tvOnLineCount,
      TextView tvTopic, View vToDetail, View viewDisableClickEvent) {
    // The local field count tells the base class how many observable fields to track. The preview
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.flInteractTop = flInteractTop;
    this.ivPreviewBg = ivPreviewBg;
    this.ksgLikeView = ksgLikeView;
    this.lavLoading = lavLoading;
    this.llGoInChatroom = llGoInChatroom;
    this.llName = llName;
    this.llPreviewHot = llPreviewHot;
    this.lottieAnimationView = lottieAnimationView;
    this.noNetTips = noNetTips;
    this.onlineView = onlineView;
    this.rlRoomInfo = rlRoomInfo;
    this.rotateView = rotateView;
    this.rvWathcAatar = rvWathcAatar;
    this.statusHeightView = statusHeightView;
    this.tvAnchorName = tvAnchorName;
    this.tvGoInChatroom = tvGoInChatroom;
    this.tvHasFollow = tvHasFollow;
    this.tvLiveHot = tvLiveHot;
    this.tvOnLineCount = tvOnLineCount;
    this.tvTopic = tvTopic;
    this.vToDetail = vToDetail;
    this.viewDisableClickEvent = viewDisableClickEvent;
  }

  public abstract void setMultiInteractViewModel(@Nullable MultiInteractPreviewVM multiInteractViewModel);

  @Nullable
  public MultiInteractPreviewVM getMultiInteractViewModel() {
    return mMultiInteractViewModel;
  }

  @NonNull
  public static FragmentMultiInteractMainPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; when attachToRoot is true the inflated
    // layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiInteractMainPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the preview layout resource and returns its binding, which is the
    // concrete subclass instance cast to this type.
    return ViewDataBinding.<FragmentMultiInteractMainPreviewBinding>inflateInternal(inflater, R.layout.fragment_multi_interact_main_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiInteractMainPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiInteractMainPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag give a detached view tree whose root the caller must add
    // to a parent.
    return ViewDataBinding.<FragmentMultiInteractMainPreviewBinding>inflateInternal(inflater, R.layout.fragment_multi_interact_main_preview, null, false, component);
  }

  @NonNull
  public static FragmentMultiInteractMainPreviewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiInteractMainPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind select the matching binding class for the view; the result is cast
    // to this abstract type.
    return (FragmentMultiInteractMainPreviewBinding)bind(component, view, R.layout.fragment_multi_interact_main_preview);
  }
}
