/*
 * Gives typed, non-null access to the views of the fragment_referrer_guard_b layout, and creates
 * instances either by inflating that layout or by wrapping a tree already inflated from it. Each
 * short inflate and bind overload forwards to its component-taking form with
 * DataBindingUtil.getDefaultComponent(). Those forms end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by R.layout.fragment_referrer_guard_b. The class is abstract: the
 * data binding library supplies a concrete subclass, which finds the views and passes them to the
 * protected constructor here, and the constructor stores each one in a public final field.
 */
package com.valrotec.module.commom.business.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.module.commom.business.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers read the view fields directly, for example binding.btnGuard. There are no getters, and
 * no field can be reassigned after construction.
 */
public abstract class FragmentReferrerGuardBBinding extends ViewDataBinding {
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

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final CardView cvContent2;

  /**
   * CircleImageView is an ImageView subclass that draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivContentTips;

  @NonNull
  public final ImageView ivGuard;

  @NonNull
  public final ImageView ivGuardMedal;

  @NonNull
  public final ImageView ivGuardSelectBg;

  @NonNull
  public final ImageView ivGuardStatus;

  @NonNull
  public final ImageView ivGuardTips;

  @NonNull
  public final ImageView ivImBg;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final ImageView ivJoinAvatar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RecyclerView rvGuard;

  @NonNull
  public final SVGAImageView svgaJoin;

  @NonNull
  public final SVGAImageView svgaJoinAvatar;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvGuardSelectBgTips;

  @NonNull
  public final TextView tvGuardStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  /**
   * _localFieldCount is the number of observable fields the parent watches for changes. The views
   * are matched only by position, and many share a type (ten ImageView and six TextView
   * parameters), so swapping two same-typed arguments here or in the subclass call still compiles
   * but binds fields to the wrong views.
   */
  protected FragmentReferrerGuardBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGuard, ConstraintLayout clPrivilege1, ConstraintLayout clPrivilege2,
      ConstraintLayout clPrivilege3, ConstraintLayout clPrivilege4, CardView cvContent,
      CardView cvContent2, CircleImageView ivAvatar, ImageView ivContentTips, ImageView ivGuard,
      ImageView ivGuardMedal, ImageView ivGuardSelectBg, ImageView ivGuardStatus,
      ImageView ivGuardTips, ImageView ivImBg, ImageView ivJoin, ImageView ivJoinAvatar,
      ImageView ivMedal, RecyclerView rvGuard, SVGAImageView svgaJoin, SVGAImageView svgaJoinAvatar,
      TextView tvBottomTips, TextView tvGuardSelectBgTips, TextView tvGuardStatus, TextView tvName,
      TextView tvTips, View vBottomBg, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuard = btnGuard;
    this.clPrivilege1 = clPrivilege1;
    this.clPrivilege2 = clPrivilege2;
    this.clPrivilege3 = clPrivilege3;
    this.clPrivilege4 = clPrivilege4;
    this.cvContent = cvContent;
    this.cvContent2 = cvContent2;
    this.ivAvatar = ivAvatar;
    this.ivContentTips = ivContentTips;
    this.ivGuard = ivGuard;
    this.ivGuardMedal = ivGuardMedal;
    this.ivGuardSelectBg = ivGuardSelectBg;
    this.ivGuardStatus = ivGuardStatus;
    this.ivGuardTips = ivGuardTips;
    this.ivImBg = ivImBg;
    this.ivJoin = ivJoin;
    this.ivJoinAvatar = ivJoinAvatar;
    this.ivMedal = ivMedal;
    this.rvGuard = rvGuard;
    this.svgaJoin = svgaJoin;
    this.svgaJoinAvatar = svgaJoinAvatar;
    this.tvBottomTips = tvBottomTips;
    this.tvGuardSelectBgTips = tvGuardSelectBgTips;
    this.tvGuardStatus = tvGuardStatus;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root, if not null, only
   * supplies layout params for the new root view.
   */
  @NonNull
  public static FragmentReferrerGuardBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentReferrerGuardBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step. The type argument fixes the return
    // type, so this layout id must stay the one whose views this class lists.
    return ViewDataBinding.<FragmentReferrerGuardBBinding>inflateInternal(inflater, R.layout.fragment_referrer_guard_b, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_ attributes on the layout's root element are not turned into layout
   * params.
   */
  @NonNull
  public static FragmentReferrerGuardBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentReferrerGuardBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferrerGuardBBinding>inflateInternal(inflater, R.layout.fragment_referrer_guard_b, null, false, component);
  }

  /**
   * For a tree that already exists. The view must be the root of a tree inflated from
   * fragment_referrer_guard_b, because the library looks up the binding by that layout id.
   */
  public static FragmentReferrerGuardBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentReferrerGuardBBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReferrerGuardBBinding)bind(component, view, R.layout.fragment_referrer_guard_b);
  }
}
