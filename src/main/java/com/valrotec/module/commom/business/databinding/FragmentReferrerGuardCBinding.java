/*
 * Gives typed, non-null access to the views of the fragment_referrer_guard_c layout, and creates
 * instances by inflating that layout or by wrapping a tree already inflated from it. The short
 * inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to their component-taking
 * forms. Those forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_referrer_guard_c. The protected constructor receives the views from a concrete
 * subclass and stores each one in a public final field. Many names match those in the b layout
 * binding, but some types differ, such as cvContent and vBottomBg.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.module.commom.business.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are read directly, for example binding.rvGuardPay, and cannot be reassigned after
 * construction.
 */
public abstract class FragmentReferrerGuardCBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGuard;

  @NonNull
  public final ConstraintLayout clPrivilege1;

  @NonNull
  public final ConstraintLayout clPrivilege2;

  @NonNull
  public final ConstraintLayout clPrivilege3;

  @NonNull
  public final ConstraintLayout clPrivilege4;

  /**
   * Typed as a plain View here, so only View methods are available without a cast.
   */
  @NonNull
  public final View cvContent;

  @NonNull
  public final CardView cvContent2;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGuard;

  @NonNull
  public final ImageView ivGuardBig;

  @NonNull
  public final ImageView ivGuardStatus;

  @NonNull
  public final ImageView ivGuardTips;

  @NonNull
  public final ImageView ivImBg;

  @NonNull
  public final ImageView ivJoinAvatar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMsgBg;

  @NonNull
  public final ImageView ivRoomJoin;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvGuardPay;

  @NonNull
  public final SVGAImageView svgaJoinAvatar;

  @NonNull
  public final SVGAImageView svgaRoomJoin;

  @NonNull
  public final TextView tvGuardStatus;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * A ConstraintLayout here, while vTopBg is a plain View, so only this one can be used as a
   * container of child views.
   */
  @NonNull
  public final ConstraintLayout vBottomBg;

  @NonNull
  public final View vTopBg;

  /**
   * Arguments are matched only by position, and there are ten ImageView parameters, so swapping
   * two same-typed arguments compiles but silently binds the wrong views. _localFieldCount sets
   * how many observable fields the parent watches.
   */
  protected FragmentReferrerGuardCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGuard, ConstraintLayout clPrivilege1, ConstraintLayout clPrivilege2,
      ConstraintLayout clPrivilege3, ConstraintLayout clPrivilege4, View cvContent,
      CardView cvContent2, CircleImageView ivAvatar, ImageView ivGuard, ImageView ivGuardBig,
      ImageView ivGuardStatus, ImageView ivGuardTips, ImageView ivImBg, ImageView ivJoinAvatar,
      ImageView ivMedal, ImageView ivMore, ImageView ivMsgBg, ImageView ivRoomJoin,
      LinearLayout llMore, RecyclerView rvGuardPay, SVGAImageView svgaJoinAvatar,
      SVGAImageView svgaRoomJoin, TextView tvGuardStatus, TextView tvMore, TextView tvName,
      ConstraintLayout vBottomBg, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuard = btnGuard;
    this.clPrivilege1 = clPrivilege1;
    this.clPrivilege2 = clPrivilege2;
    this.clPrivilege3 = clPrivilege3;
    this.clPrivilege4 = clPrivilege4;
    this.cvContent = cvContent;
    this.cvContent2 = cvContent2;
    this.ivAvatar = ivAvatar;
    this.ivGuard = ivGuard;
    this.ivGuardBig = ivGuardBig;
    this.ivGuardStatus = ivGuardStatus;
    this.ivGuardTips = ivGuardTips;
    this.ivImBg = ivImBg;
    this.ivJoinAvatar = ivJoinAvatar;
    this.ivMedal = ivMedal;
    this.ivMore = ivMore;
    this.ivMsgBg = ivMsgBg;
    this.ivRoomJoin = ivRoomJoin;
    this.llMore = llMore;
    this.rvGuardPay = rvGuardPay;
    this.svgaJoinAvatar = svgaJoinAvatar;
    this.svgaRoomJoin = svgaRoomJoin;
    this.tvGuardStatus = tvGuardStatus;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root, when not null, is
   * used only for the new root view's layout params.
   */
  @NonNull
  public static FragmentReferrerGuardCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentReferrerGuardCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step. The layout id must remain the one
    // whose views this class lists.
    return ViewDataBinding.<FragmentReferrerGuardCBinding>inflateInternal(inflater, R.layout.fragment_referrer_guard_c, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_ attributes on the layout's root element are not turned into layout
   * params.
   */
  @NonNull
  public static FragmentReferrerGuardCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentReferrerGuardCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferrerGuardCBinding>inflateInternal(inflater, R.layout.fragment_referrer_guard_c, null, false, component);
  }

  /**
   * For a tree inflated elsewhere. The view must be the root of a fragment_referrer_guard_c tree,
   * since the library finds the binding by that layout id.
   */
  public static FragmentReferrerGuardCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentReferrerGuardCBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReferrerGuardCBinding)bind(component, view, R.layout.fragment_referrer_guard_c);
  }
}
