/*
 * Declares typed references to the twenty-two views of the include_full_referrer_top_layout
 * layout, which has no binding variables, plus static factories that inflate it or attach to an
 * existing view. Each overload without a component argument fetches DataBindingUtil's default
 * component. It then forwards to the overload that takes one, which passes the layout id to
 * ViewDataBinding. Nothing here updates the views, so callers set text, images and visibility
 * directly through the public fields.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl.common.view.WaveView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.view.RoundFollowView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IncludeFullReferrerTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civPortrait;

  @NonNull
  public final CircleImageView civPortrait2;

  @NonNull
  public final CircleImageView ivAvatar0;

  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatarDecoration;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTopRightUser;

  @NonNull
  public final LinearLayout llTopUser;

  /**
   * relView is the layout's root view, held in slot 0 of the subclass's view array.
   */
  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final LinearLayout roomNameContainer;

  @NonNull
  public final RoundFollowView roundFollowView;

  /**
   * SVGAImageView plays SVGA animation files; ivAvatarDecoration is a separate, plain ImageView.
   */
  @NonNull
  public final SVGAImageView sIvAvatarDecoration;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnRoomHistoryCount;

  @NonNull
  public final TextView tvOnRoomLineCount;

  @NonNull
  public final TextView tvSheng;

  @NonNull
  public final WaveView waveSpeaking;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected IncludeFullReferrerTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civPortrait, CircleImageView civPortrait2,
      CircleImageView ivAvatar0, CircleImageView ivAvatar1, CircleImageView ivAvatar2,
      ImageView ivAvatarDecoration, ImageView ivBack, LinearLayout llTopRightUser,
      LinearLayout llTopUser, RelativeLayout relView, RelativeLayout rlFollow,
      LinearLayout roomNameContainer, RoundFollowView roundFollowView,
      SVGAImageView sIvAvatarDecoration, TextView tvFollow, TextView tvIncome, TextView tvLike,
      TextView tvNickname, TextView tvOnRoomHistoryCount, TextView tvOnRoomLineCount,
      TextView tvSheng, WaveView waveSpeaking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civPortrait = civPortrait;
    this.civPortrait2 = civPortrait2;
    this.ivAvatar0 = ivAvatar0;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatarDecoration = ivAvatarDecoration;
    this.ivBack = ivBack;
    this.llTopRightUser = llTopRightUser;
    this.llTopUser = llTopUser;
    this.relView = relView;
    this.rlFollow = rlFollow;
    this.roomNameContainer = roomNameContainer;
    this.roundFollowView = roundFollowView;
    this.sIvAvatarDecoration = sIvAvatarDecoration;
    this.tvFollow = tvFollow;
    this.tvIncome = tvIncome;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvOnRoomHistoryCount = tvOnRoomHistoryCount;
    this.tvOnRoomLineCount = tvOnRoomLineCount;
    this.tvSheng = tvSheng;
    this.waveSpeaking = waveSpeaking;
  }

  @NonNull
  public static IncludeFullReferrerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the tree to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFullReferrerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFullReferrerTopLayoutBinding>inflateInternal(inflater, R.layout.include_full_referrer_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFullReferrerTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes take effect only once the view is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFullReferrerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFullReferrerTopLayoutBinding>inflateInternal(inflater, R.layout.include_full_referrer_top_layout, null, false, component);
  }

  @NonNull
  public static IncludeFullReferrerTopLayoutBinding bind(@NonNull View view) {
    // The view should be an inflated instance of this layout; ViewDataBinding checks its tag and
    // looks up the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFullReferrerTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result, which the layout id selects, to this type.
    return (IncludeFullReferrerTopLayoutBinding)bind(component, view, R.layout.include_full_referrer_top_layout);
  }
}
