/*
 * Gives typed access to the sixteen id-bearing views of the fragment_referrer_1v1_follow layout,
 * among them a CircleImageView, two custom views from this module and a WaveView. Static factories
 * inflate the layout or wrap a view already inflated from it. The layout has no variables, so the
 * binding only holds views. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(); the others pass the layout id to ViewDataBinding, which
 * returns the concrete subclass typed as this class.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.view.WaveView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.view.CustomCircularProgressBar;
import com.valrotec.module.liveroom.view.RoundFollowView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentReferrer1v1FollowBinding extends ViewDataBinding {
  /**
   * conView is a ConstraintLayout inside the layout, not its root; the root has no field here.
   */
  @NonNull
  public final ConstraintLayout conView;

  @NonNull
  public final CardView cvFollow;

  @NonNull
  public final CardView cvGetOneDown;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final CustomCircularProgressBar likeProgressBar;

  @NonNull
  public final RoundFollowView roundFollowView;

  /**
   * tvChat and tvLike are ImageViews despite their prefix, so code that casts them to TextView
   * fails at run time.
   */
  @NonNull
  public final ImageView tvChat;

  @NonNull
  public final ImageView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final View vChatLine;

  @NonNull
  public final View vGetOneDownLine;

  @NonNull
  public final View vLikeLine;

  @NonNull
  public final WaveView waveSpeaking;

  /**
   * Arguments follow the subclass's cast order from its bindings array. Swapping two of the same
   * type, such as vChatLine and vGetOneDownLine, would compile but bind the wrong view.
   */
  protected FragmentReferrer1v1FollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conView, CardView cvFollow, CardView cvGetOneDown,
      CircleImageView ivAvatar, ImageView ivMic, CustomCircularProgressBar likeProgressBar,
      RoundFollowView roundFollowView, ImageView tvChat, ImageView tvLike, TextView tvLikeCount,
      TextView tvNickname, TextView tvUserInfo, View vChatLine, View vGetOneDownLine,
      View vLikeLine, WaveView waveSpeaking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conView = conView;
    this.cvFollow = cvFollow;
    this.cvGetOneDown = cvGetOneDown;
    this.ivAvatar = ivAvatar;
    this.ivMic = ivMic;
    this.likeProgressBar = likeProgressBar;
    this.roundFollowView = roundFollowView;
    this.tvChat = tvChat;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvUserInfo = tvUserInfo;
    this.vChatLine = vChatLine;
    this.vGetOneDownLine = vGetOneDownLine;
    this.vLikeLine = vLikeLine;
    this.waveSpeaking = waveSpeaking;
  }

  @NonNull
  public static FragmentReferrer1v1FollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentReferrer1v1FollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding builds.
    return ViewDataBinding.<FragmentReferrer1v1FollowBinding>inflateInternal(inflater, R.layout.fragment_referrer_1v1_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferrer1v1FollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentReferrer1v1FollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferrer1v1FollowBinding>inflateInternal(inflater, R.layout.fragment_referrer_1v1_follow, null, false, component);
  }

  @NonNull
  public static FragmentReferrer1v1FollowBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentReferrer1v1FollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_referrer_1v1_follow.
    return (FragmentReferrer1v1FollowBinding)bind(component, view, R.layout.fragment_referrer_1v1_follow);
  }
}
