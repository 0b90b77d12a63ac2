/*
 * Binds the fragment_full_referrer_preview layout to typed view references and to one
 * MultiInteractPreviewVM variable. Every static inflate and bind method ends in the
 * ViewDataBinding library with this layout id. The library builds the concrete subclass and passes
 * each view of the layout into the protected constructor, which keeps them in public final fields.
 * Callers set the view model through setMultiInteractViewModel, whose body is in the subclass, and
 * read it back through getMultiInteractViewModel. The three-argument inflate takes a parent and an
 * attach flag, while the single-argument inflate returns a detached view.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.valrotec.android.tl.common.widget.likeview.KsgLikeView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewVM;

/**
 * Abstract because the subclass supplies setMultiInteractViewModel and the rebinding that follows
 * a change.
 */
public abstract class FragmentFullReferrerPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final FrameLayout flInteractTop;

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
  public final RecyclerView rvWathcAatar;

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

  @NonNull
  public final View viewLayer;

  @Bindable
  protected MultiInteractPreviewVM mMultiInteractViewModel;

  /**
   * Stores each view handed in by the subclass in the same order as the parameters.
   * _localFieldCount tells the base class how many observable fields it tracks, and the subclass
   * passes 0.
   */
  protected FragmentFullReferrerPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMain, FrameLayout flInteractTop,
      KsgLikeView ksgLikeView, LottieAnimationView lavLoading, LinearLayout llGoInChatroom,
      LinearLayout llName, LinearLayout llPreviewHot, LottieAnimationView lottieAnimationView,
      NetworkTipsView noNetTips, LinearLayoutCompat onlineView, RelativeLayout rlRoomInfo,
      RecyclerView rvWathcAatar, TextView tvAnchorName, TextView tvGoInChatroom,
      TextView tvHasFollow, TextView tvLiveHot, TextView tvOnLineCount, TextView tvTopic,
      View vToDetail, View viewDisableClickEvent, View viewLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.flInteractTop = flInteractTop;
    this.ksgLikeView = ksgLikeView;
    this.lavLoading = lavLoading;
    this.llGoInChatroom = llGoInChatroom;
    this.llName = llName;
    this.llPreviewHot = llPreviewHot;
    this.lottieAnimationView = lottieAnimationView;
    this.noNetTips = noNetTips;
    this.onlineView = onlineView;
    this.rlRoomInfo = rlRoomInfo;
    this.rvWathcAatar = rvWathcAatar;
    this.tvAnchorName = tvAnchorName;
    this.tvGoInChatroom = tvGoInChatroom;
    this.tvHasFollow = tvHasFollow;
    this.tvLiveHot = tvLiveHot;
    this.tvOnLineCount = tvOnLineCount;
    this.tvTopic = tvTopic;
    this.vToDetail = vToDetail;
    this.viewDisableClickEvent = viewDisableClickEvent;
    this.viewLayer = viewLayer;
  }

  public abstract void setMultiInteractViewModel(MultiInteractPreviewVM multiInteractViewModel);

  /**
   * Returns the stored reference as it is, which is null before the first set.
   */
  public MultiInteractPreviewVM getMultiInteractViewModel() {
    return mMultiInteractViewModel;
  }

  @NonNull
  public static FragmentFullReferrerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFullReferrerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding for its root.
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentFullReferrerPreviewBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullReferrerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation for the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFullReferrerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root is not added to any parent, so
    // the caller must place it.
    return ViewDataBinding.<FragmentFullReferrerPreviewBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_preview, null, false, component);
  }

  public static FragmentFullReferrerPreviewBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullReferrerPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id around the existing view, and the cast
    // narrows the result to this type.
    return (FragmentFullReferrerPreviewBinding)bind(component, view, R.layout.fragment_full_referrer_preview);
  }
}
