/*
 * Holds the views of the fragment_referrer_ta layout and an optional UserInfoViewModel. Each view
 * with an id is exposed as a final field, so callers read views straight off the binding instead
 * of looking them up. The static inflate and bind factories each pass
 * R.layout.fragment_referrer_ta to the data binding runtime. The runtime then builds the
 * layout-specific subclass, which fills every field through the protected constructor. Storing the
 * view model and scheduling a refresh are left to that subclass through the abstract setter.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl.common.view.ShadowLayout;
import com.valrotec.android.tl.common.view.WaveView;
import com.valrotec.android.tl.common.widget.UserPrivilegeView;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.UserInfoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so the layout-specific subclass can supply setUserInfoViewModel and the rebinding
 * logic. Instances come from the static inflate and bind factories, not from calling the protected
 * constructor.
 */
public abstract class FragmentReferrerTaBinding extends ViewDataBinding {
  @NonNull
  public final Button btGoto;

  @NonNull
  public final CardView cdAddAvatar;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final LinearLayout idFanLl;

  @NonNull
  public final LinearLayout idFollowLl;

  @NonNull
  public final AppCompatImageView idUserChatRoomImg;

  @NonNull
  public final AppCompatTextView idUserFanNum;

  @NonNull
  public final AppCompatTextView idUserFollowNum;

  @NonNull
  public final RelativeLayout idUserMyChatRoomRl;

  @NonNull
  public final AppCompatTextView idUserMyChatRoomText;

  @NonNull
  public final ViewPager idUserViewPager;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final CircleImageView ivClickToFollow;

  @NonNull
  public final ShadowLayout ivClickToFollowBg;

  @NonNull
  public final ImageView ivEmptyBg;

  @NonNull
  public final ImageView ivGuardTypeC;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivWhoGuard;

  @NonNull
  public final LinearLayout llEmptyToGo;

  @NonNull
  public final RecyclerView mAlbumRecyclerView;

  @NonNull
  public final RecyclerView mAvatarRecyclerView;

  @NonNull
  public final AppCompatImageView markView;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final RelativeLayout rlTopInfo;

  @NonNull
  public final RecyclerView rvUserTag;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ConstraintLayout signatureView;

  @NonNull
  public final SVGAImageView svgAvatar;

  @NonNull
  public final TextView tvImprove;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final TextView tvRoomChatting;

  @NonNull
  public final AppCompatTextView tvSignature;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  @NonNull
  public final TextView tvWaitRooming;

  @NonNull
  public final UserPrivilegeView userPrivilegeView;

  @NonNull
  public final LinearLayoutCompat view1;

  @NonNull
  public final WaveView waveChatting;

  @Bindable
  protected UserInfoViewModel mUserInfoViewModel;

  /**
   * _localFieldCount sizes the table of observed fields that the base class tracks per binding.
   * Each view argument is stored as given, so the caller's casts and argument order decide which
   * view ends up in which field.
   */
  protected FragmentReferrerTaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGoto, CardView cdAddAvatar, ConstraintLayout clAvatar, LinearLayout idFanLl,
      LinearLayout idFollowLl, AppCompatImageView idUserChatRoomImg, AppCompatTextView idUserFanNum,
      AppCompatTextView idUserFollowNum, RelativeLayout idUserMyChatRoomRl,
      AppCompatTextView idUserMyChatRoomText, ViewPager idUserViewPager, RoundedImageView ivAvatar,
      CircleImageView ivClickToFollow, ShadowLayout ivClickToFollowBg, ImageView ivEmptyBg,
      ImageView ivGuardTypeC, ImageView ivOnline, ImageView ivWhoGuard, LinearLayout llEmptyToGo,
      RecyclerView mAlbumRecyclerView, RecyclerView mAvatarRecyclerView,
      AppCompatImageView markView, RelativeLayout relView, RelativeLayout rlTopInfo,
      RecyclerView rvUserTag, View shadowView, ConstraintLayout signatureView,
      SVGAImageView svgAvatar, TextView tvImprove, AppCompatTextView tvNickName,
      TextView tvRoomChatting, AppCompatTextView tvSignature, AppCompatTextView tvUserInfo,
      TextView tvWaitRooming, UserPrivilegeView userPrivilegeView, LinearLayoutCompat view1,
      WaveView waveChatting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoto = btGoto;
    this.cdAddAvatar = cdAddAvatar;
    this.clAvatar = clAvatar;
    this.idFanLl = idFanLl;
    this.idFollowLl = idFollowLl;
    this.idUserChatRoomImg = idUserChatRoomImg;
    this.idUserFanNum = idUserFanNum;
    this.idUserFollowNum = idUserFollowNum;
    this.idUserMyChatRoomRl = idUserMyChatRoomRl;
    this.idUserMyChatRoomText = idUserMyChatRoomText;
    this.idUserViewPager = idUserViewPager;
    this.ivAvatar = ivAvatar;
    this.ivClickToFollow = ivClickToFollow;
    this.ivClickToFollowBg = ivClickToFollowBg;
    this.ivEmptyBg = ivEmptyBg;
    this.ivGuardTypeC = ivGuardTypeC;
    this.ivOnline = ivOnline;
    this.ivWhoGuard = ivWhoGuard;
    this.llEmptyToGo = llEmptyToGo;
    this.mAlbumRecyclerView = mAlbumRecyclerView;
    this.mAvatarRecyclerView = mAvatarRecyclerView;
    this.markView = markView;
    this.relView = relView;
    this.rlTopInfo = rlTopInfo;
    this.rvUserTag = rvUserTag;
    this.shadowView = shadowView;
    this.signatureView = signatureView;
    this.svgAvatar = svgAvatar;
    this.tvImprove = tvImprove;
    this.tvNickName = tvNickName;
    this.tvRoomChatting = tvRoomChatting;
    this.tvSignature = tvSignature;
    this.tvUserInfo = tvUserInfo;
    this.tvWaitRooming = tvWaitRooming;
    this.userPrivilegeView = userPrivilegeView;
    this.view1 = view1;
    this.waveChatting = waveChatting;
  }

  /**
   * Implemented by the subclass, which stores the value in mUserInfoViewModel and schedules a
   * rebind. Null is accepted and leaves the bound views without data.
   */
  public abstract void setUserInfoViewModel(@Nullable UserInfoViewModel userInfoViewModel);

  /**
   * Returns whatever was last passed to setUserInfoViewModel, or null before the first call.
   */
  @Nullable
  public UserInfoViewModel getUserInfoViewModel() {
    return mUserInfoViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil. Any component
   * registered there therefore applies to binding adapters in this layout. root and attachToRoot
   * behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentReferrerTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReferrerTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps the resulting view tree in the generated
    // binding subclass.
    return ViewDataBinding.<FragmentReferrerTaBinding>inflateInternal(inflater, R.layout.fragment_referrer_ta, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. Layout params on the XML root are not resolved against a container,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentReferrerTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReferrerTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentReferrerTaBinding>inflateInternal(inflater, R.layout.fragment_referrer_ta, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_referrer_ta, for example one that a fragment
   * obtained by other means. This also uses the default component.
   */
  public static FragmentReferrerTaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReferrerTaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for this view, which is why the
    // cast to this type holds.
    return (FragmentReferrerTaBinding)bind(component, view, R.layout.fragment_referrer_ta);
  }
}
