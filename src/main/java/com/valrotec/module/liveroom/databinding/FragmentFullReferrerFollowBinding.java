/*
 * Holds typed references to the thirteen views of the follow layout and offers the static ways to
 * obtain them. The inflate overloads build the tree from R.layout.fragment_full_referrer_follow,
 * while bind wraps a view already inflated from that layout. Each path ends in a ViewDataBinding
 * helper that returns the binding for that layout id. That binding's constructor must pass the
 * views in this constructor's parameter order. No data variable is declared here, so the binding
 * only exposes views.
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

//base class
public abstract class FragmentFullReferrerFollowBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor. Rely on the declared types rather than
   * the prefixes: flGetOneDown is a CardView, and flSeatOffline and tvLike are ImageViews.
   */
  @NonNull
  public final CardView cdFollow;

  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ConstraintLayout conView;

  @NonNull
  public final CardView flGetOneDown;

  @NonNull
  public final ImageView flSeatOffline;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final CustomCircularProgressBar likeProgressBar;

  @NonNull
  public final RoundFollowView roundFollowView;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGetOneDown;

  @NonNull
  public final ImageView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final WaveView waveSpeaking;

  /**
   * The parameter order is a positional contract with the subclass. Swapping two parameters of the
   * same type, such as the TextViews, would still compile but would store the wrong view in each
   * field.
   */
  protected FragmentFullReferrerFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cdFollow, ConstraintLayout clFollow,
      ConstraintLayout conView, CardView flGetOneDown, ImageView flSeatOffline, ImageView ivMic,
      CustomCircularProgressBar likeProgressBar, RoundFollowView roundFollowView, TextView tvFollow,
      TextView tvGetOneDown, ImageView tvLike, TextView tvNickname, WaveView waveSpeaking) {
    // _localFieldCount sizes the list of observed fields; a subclass passing 0 observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdFollow = cdFollow;
    this.clFollow = clFollow;
    this.conView = conView;
    this.flGetOneDown = flGetOneDown;
    this.flSeatOffline = flSeatOffline;
    this.ivMic = ivMic;
    this.likeProgressBar = likeProgressBar;
    this.roundFollowView = roundFollowView;
    this.tvFollow = tvFollow;
    this.tvGetOneDown = tvGetOneDown;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.waveSpeaking = waveSpeaking;
  }

  @NonNull
  public static FragmentFullReferrerFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferrerFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentFullReferrerFollowBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullReferrerFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferrerFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<FragmentFullReferrerFollowBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_follow, null, false, component);
  }

  public static FragmentFullReferrerFollowBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout, because the lookup is keyed
    // by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullReferrerFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this class's own layout id.
    return (FragmentFullReferrerFollowBinding)bind(component, view, R.layout.fragment_full_referrer_follow);
  }
}
