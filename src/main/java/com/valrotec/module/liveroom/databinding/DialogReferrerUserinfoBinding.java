/*
 * Typed access to the views of the dialog_referrer_userinfo layout: twenty-four final fields, one
 * per view with an id, each set once by the constructor and read by callers to fill in text or
 * attach listeners. Static inflate overloads build the view tree from the layout and return the
 * binding, while bind overloads wrap a tree that was already inflated from the same layout. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which does the real work. The layout declares no variables, so the binding
 * carries views only.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl.common.view.ShadowLayout;
import com.valrotec.android.tl.common.widget.AlignTextView;
import com.valrotec.module.liveroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that a concrete subclass can locate the inflated views and hand them to the
 * constructor; callers get instances only through inflate or bind.
 */
public abstract class DialogReferrerUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuard;

  @NonNull
  public final CircleImageView ivClickToFollow;

  @NonNull
  public final ShadowLayout ivClickToFollowBg;

  @NonNull
  public final ImageView ivGuardNext;

  @NonNull
  public final LinearLayoutCompat linearView;

  @NonNull
  public final LinearLayoutCompat llMyHome;

  @NonNull
  public final LinearLayoutCompat llView;

  @NonNull
  public final CircleImageView mAvatar;

  @NonNull
  public final RecyclerView rvGuardGroupAvatar;

  @NonNull
  public final SVGAImageView sIvAvatarDecoration;

  @NonNull
  public final TextView tvAtUser;

  @NonNull
  public final TextView tvFanNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final CircleImageView tvLike;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final AlignTextView tvNickName;

  @NonNull
  public final TextView tvNickName2;

  @NonNull
  public final TextView tvPrivateChat;

  @NonNull
  public final TextView tvToGuard;

  @NonNull
  public final TextView tvUnGuardTips;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final View vToGuard;

  @NonNull
  public final View viewClose;

  /**
   * Views arrive already found and cast by the subclass, in alphabetical field order rather than
   * layout order. Two arguments of the same type, such as two TextViews, could be swapped and
   * still compile, but the wrong view would land in each field.
   */
  protected DialogReferrerUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuard, CircleImageView ivClickToFollow, ShadowLayout ivClickToFollowBg,
      ImageView ivGuardNext, LinearLayoutCompat linearView, LinearLayoutCompat llMyHome,
      LinearLayoutCompat llView, CircleImageView mAvatar, RecyclerView rvGuardGroupAvatar,
      SVGAImageView sIvAvatarDecoration, TextView tvAtUser, TextView tvFanNum,
      TextView tvFollowNum, TextView tvHome, CircleImageView tvLike, TextView tvManage,
      AlignTextView tvNickName, TextView tvNickName2, TextView tvPrivateChat, TextView tvToGuard,
      TextView tvUnGuardTips, TextView tvUserInfo, View vToGuard, View viewClose) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuard = clGuard;
    this.ivClickToFollow = ivClickToFollow;
    this.ivClickToFollowBg = ivClickToFollowBg;
    this.ivGuardNext = ivGuardNext;
    this.linearView = linearView;
    this.llMyHome = llMyHome;
    this.llView = llView;
    this.mAvatar = mAvatar;
    this.rvGuardGroupAvatar = rvGuardGroupAvatar;
    this.sIvAvatarDecoration = sIvAvatarDecoration;
    this.tvAtUser = tvAtUser;
    this.tvFanNum = tvFanNum;
    this.tvFollowNum = tvFollowNum;
    this.tvHome = tvHome;
    this.tvLike = tvLike;
    this.tvManage = tvManage;
    this.tvNickName = tvNickName;
    this.tvNickName2 = tvNickName2;
    this.tvPrivateChat = tvPrivateChat;
    this.tvToGuard = tvToGuard;
    this.tvUnGuardTips = tvUnGuardTips;
    this.tvUserInfo = tvUserInfo;
    this.vToGuard = vToGuard;
    this.viewClose = viewClose;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters. root may be null, and then attachToRoot has no effect.
   */
  @NonNull
  public static DialogReferrerUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReferrerUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_referrer_userinfo through DataBindingUtil with the
    // given component and returns the binding created for it.
    return ViewDataBinding.<DialogReferrerUserinfoBinding>inflateInternal(inflater, R.layout.dialog_referrer_userinfo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static DialogReferrerUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReferrerUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this the detached form of the four-argument overload.
    return ViewDataBinding.<DialogReferrerUserinfoBinding>inflateInternal(inflater, R.layout.dialog_referrer_userinfo, null, false, component);
  }

  /**
   * For a view tree already inflated from dialog_referrer_userinfo; the default component is
   * filled in here.
   */
  public static DialogReferrerUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReferrerUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to create; the cast is needed
    // because the base bind returns ViewDataBinding.
    return (DialogReferrerUserinfoBinding)bind(component, view, R.layout.dialog_referrer_userinfo);
  }
}
