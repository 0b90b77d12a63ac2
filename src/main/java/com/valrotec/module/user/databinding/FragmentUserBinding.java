/*
 * Holds a typed reference to each view of the fragment_user layout that the constructor receives,
 * plus the UserViewModel variable bound to that layout. Callers get an instance from the static
 * inflate overloads, which inflate R.layout.fragment_user through ViewDataBinding.inflateInternal,
 * or from bind when the view tree already exists. Either way, a concrete subclass fills every
 * final view field once, through the protected constructor, before the instance is returned.
 * setUserViewModel is abstract, so the subclass decides how a new model reaches mUserViewModel and
 * the views, while getUserViewModel only reads that field.
 */
package com.valrotec.module.user.databinding;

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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl.common.giftplayer.GiftPlayerView;
import com.valrotec.android.tl.common.view.ExpandTextView;
import com.valrotec.android.tl.common.view.WeChatView;
import com.valrotec.android.tl.common.widget.MarqueeTextView2;
import com.valrotec.android.tl.common.widget.RunNumberTextView;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.UserViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setUserViewModel has no body here; callers hold this type, but the object they
 * receive is always a subclass instance created during inflate or bind.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned exactly once in the constructor and marked NonNull, so
   * callers may use it straight after inflate or bind returns without a null check.
   */
  @NonNull
  public final ConstraintLayout ClMomentTab;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clImproveInfo;

  @NonNull
  public final ConstraintLayout clWallt;

  @NonNull
  public final FrameLayout flTablayout;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  @NonNull
  public final AppCompatImageView idBackImg;

  @NonNull
  public final RelativeLayout idBackImg2;

  @NonNull
  public final LinearLayout idFanLl;

  @NonNull
  public final LinearLayout idFollowLl;

  @NonNull
  public final LinearLayout idLookMe;

  @NonNull
  public final AppCompatImageView idUserDrawerMenu;

  @NonNull
  public final AppCompatImageView idUserDrawerMenu2;

  @NonNull
  public final AppCompatTextView idUserFanNum;

  @NonNull
  public final AppCompatTextView idUserFollowNum;

  @NonNull
  public final ConstraintLayout idUserMyChatRoomCl;

  @NonNull
  public final ViewPager2 idUserViewPager;

  @NonNull
  public final ImageView ivAuthSuccessLabel;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGotoEdit;

  @NonNull
  public final ImageView ivGuardTypeC;

  @NonNull
  public final AppCompatImageView ivMyRoom;

  @NonNull
  public final ImageView ivWalltNext;

  @NonNull
  public final ImageView ivWalltVLine;

  @NonNull
  public final RelativeLayout linearView1;

  @NonNull
  public final LinearLayout llEditInfo;

  @NonNull
  public final LinearLayout llGuardTa;

  @NonNull
  public final LinearLayout llGuardTypeC;

  @NonNull
  public final ConstraintLayout llMsgRightAuth;

  @NonNull
  public final LinearLayout llMyAuth;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final LinearLayout llTopTab;

  @NonNull
  public final CircleImageView mSmallAvatar;

  @NonNull
  public final AppCompatTextView myInfoTitle;

  @NonNull
  public final ConstraintLayout myPersonInfoContainer;

  @NonNull
  public final AppCompatTextView myWalletTitle;

  @NonNull
  public final RunNumberTextView numberRunView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This FrameLayout is an ordinary view field; the binding's overall root is the _root handed to
   * the super constructor, which getRoot returns, so the two should not be assumed to be the same
   * reference.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvLookMe;

  @NonNull
  public final RecyclerView rvUserTag;

  @NonNull
  public final View shadowView;

  @NonNull
  public final SVGAImageView svgAvatar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SlidingTabLayout tabLayoutTop;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvEditInfo;

  @NonNull
  public final TextView tvGuardTypeC;

  @NonNull
  public final MarqueeTextView2 tvImproveTitle;

  @NonNull
  public final AppCompatTextView tvLookCount;

  @NonNull
  public final TextView tvMyPage;

  @NonNull
  public final TextView tvMyRoom;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatImageView tvRedPacket;

  @NonNull
  public final TextView tvRightAuthGo;

  @NonNull
  public final TextView tvRightAuthInfoTips;

  @NonNull
  public final TextView tvRightAuthInfoTips2;

  @NonNull
  public final TextView tvRightAuthSuccess;

  @NonNull
  public final AppCompatTextView tvSelectAvatar;

  @NonNull
  public final ExpandTextView tvSignature;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  @NonNull
  public final AppCompatImageView tvWelfare;

  @NonNull
  public final LinearLayoutCompat view1;

  @NonNull
  public final ConstraintLayout walletView;

  @NonNull
  public final WeChatView wechatView;

  /**
   * Holds the model last passed to setUserViewModel and stays null until then; Bindable marks it
   * as a bindable property of this binding, and only this class and its subclasses can write it.
   */
  @Bindable
  protected UserViewModel mUserViewModel;

  /**
   * Parameters arrive in the same order as the fields, so the subclass must pass the views in
   * exactly this order; swapping two views of the same type, such as tabLayout and tabLayoutTop,
   * would compile but wire the wrong view to the field.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ClMomentTab, AppBarLayout appBar, ConstraintLayout clImproveInfo,
      ConstraintLayout clWallt, FrameLayout flTablayout, FrameLayout flTitle,
      GiftPlayerView giftPlayerView, AppCompatImageView idBackImg, RelativeLayout idBackImg2,
      LinearLayout idFanLl, LinearLayout idFollowLl, LinearLayout idLookMe,
      AppCompatImageView idUserDrawerMenu, AppCompatImageView idUserDrawerMenu2,
      AppCompatTextView idUserFanNum, AppCompatTextView idUserFollowNum,
      ConstraintLayout idUserMyChatRoomCl, ViewPager2 idUserViewPager, ImageView ivAuthSuccessLabel,
      RoundedImageView ivAvatar, AppCompatImageView ivBg, ImageView ivEdit, ImageView ivGotoEdit,
      ImageView ivGuardTypeC, AppCompatImageView ivMyRoom, ImageView ivWalltNext,
      ImageView ivWalltVLine, RelativeLayout linearView1, LinearLayout llEditInfo,
      LinearLayout llGuardTa, LinearLayout llGuardTypeC, ConstraintLayout llMsgRightAuth,
      LinearLayout llMyAuth, LinearLayout llRedPacket, LinearLayout llTopTab,
      CircleImageView mSmallAvatar, AppCompatTextView myInfoTitle,
      ConstraintLayout myPersonInfoContainer, AppCompatTextView myWalletTitle,
      RunNumberTextView numberRunView, SmartRefreshLayout refreshLayout, FrameLayout rootView,
      RecyclerView rvLookMe, RecyclerView rvUserTag, View shadowView, SVGAImageView svgAvatar,
      SlidingTabLayout tabLayout, SlidingTabLayout tabLayoutTop, AppCompatTextView textTitle,
      Toolbar toolbar, ImageView tvEditInfo, TextView tvGuardTypeC, MarqueeTextView2 tvImproveTitle,
      AppCompatTextView tvLookCount, TextView tvMyPage, TextView tvMyRoom,
      AppCompatTextView tvNickName, AppCompatImageView tvRedPacket, TextView tvRightAuthGo,
      TextView tvRightAuthInfoTips, TextView tvRightAuthInfoTips2, TextView tvRightAuthSuccess,
      AppCompatTextView tvSelectAvatar, ExpandTextView tvSignature, AppCompatTextView tvUserInfo,
      AppCompatImageView tvWelfare, LinearLayoutCompat view1, ConstraintLayout walletView,
      WeChatView wechatView) {
    // Must come first, as Java requires; it hands the binding component, the root view and the
    // count of observable local fields to ViewDataBinding, which uses that count to size its
    // tracking of those fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ClMomentTab = ClMomentTab;
    this.appBar = appBar;
    this.clImproveInfo = clImproveInfo;
    this.clWallt = clWallt;
    this.flTablayout = flTablayout;
    this.flTitle = flTitle;
    this.giftPlayerView = giftPlayerView;
    this.idBackImg = idBackImg;
    this.idBackImg2 = idBackImg2;
    this.idFanLl = idFanLl;
    this.idFollowLl = idFollowLl;
    this.idLookMe = idLookMe;
    this.idUserDrawerMenu = idUserDrawerMenu;
    this.idUserDrawerMenu2 = idUserDrawerMenu2;
    this.idUserFanNum = idUserFanNum;
    this.idUserFollowNum = idUserFollowNum;
    this.idUserMyChatRoomCl = idUserMyChatRoomCl;
    this.idUserViewPager = idUserViewPager;
    this.ivAuthSuccessLabel = ivAuthSuccessLabel;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivEdit = ivEdit;
    this.ivGotoEdit = ivGotoEdit;
    this.ivGuardTypeC = ivGuardTypeC;
    this.ivMyRoom = ivMyRoom;
    this.ivWalltNext = ivWalltNext;
    this.ivWalltVLine = ivWalltVLine;
    this.linearView1 = linearView1;
    this.llEditInfo = llEditInfo;
    this.llGuardTa = llGuardTa;
    this.llGuardTypeC = llGuardTypeC;
    this.llMsgRightAuth = llMsgRightAuth;
    this.llMyAuth = llMyAuth;
    this.llRedPacket = llRedPacket;
    this.llTopTab = llTopTab;
    this.mSmallAvatar = mSmallAvatar;
    this.myInfoTitle = myInfoTitle;
    this.myPersonInfoContainer = myPersonInfoContainer;
    this.myWalletTitle = myWalletTitle;
    this.numberRunView = numberRunView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvLookMe = rvLookMe;
    this.rvUserTag = rvUserTag;
    this.shadowView = shadowView;
    this.svgAvatar = svgAvatar;
    this.tabLayout = tabLayout;
    this.tabLayoutTop = tabLayoutTop;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.tvEditInfo = tvEditInfo;
    this.tvGuardTypeC = tvGuardTypeC;
    this.tvImproveTitle = tvImproveTitle;
    this.tvLookCount = tvLookCount;
    this.tvMyPage = tvMyPage;
    this.tvMyRoom = tvMyRoom;
    this.tvNickName = tvNickName;
    this.tvRedPacket = tvRedPacket;
    this.tvRightAuthGo = tvRightAuthGo;
    this.tvRightAuthInfoTips = tvRightAuthInfoTips;
    this.tvRightAuthInfoTips2 = tvRightAuthInfoTips2;
    this.tvRightAuthSuccess = tvRightAuthSuccess;
    this.tvSelectAvatar = tvSelectAvatar;
    this.tvSignature = tvSignature;
    this.tvUserInfo = tvUserInfo;
    this.tvWelfare = tvWelfare;
    this.view1 = view1;
    this.walletView = walletView;
    this.wechatView = wechatView;
  }

  /**
   * Accepts null, which clears the model; the subclass implementation stores the value in
   * mUserViewModel and refreshes the bound expressions.
   */
  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  /**
   * Returns whatever setUserViewModel last stored, so it is null on a fresh binding until a model
   * is set.
   */
  @Nullable
  public UserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless the app
   * registered one; when attachToRoot is true the inflated layout is added to root, and when false
   * root only supplies layout parameters for the layout's top view.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is normally taken from DataBindingUtil; inflateInternal
   * inflates R.layout.fragment_user with the given parent and attach flag and then binds the
   * resulting tree, so the returned object already has every view field set.
   */
  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent, so the inflated tree is detached and the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not build layout parameters
    // from the top element's layout attributes, so width and height from the XML take effect only
    // after the caller attaches the view to a parent.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_user, such as one passed to a fragment's
   * onViewCreated; it attaches a binding to that tree instead of inflating a new one.
   */
  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call takes the component first, which selects ViewDataBinding's protected
    // static bind with a layout id rather than recursing into this two-argument overload; that
    // call returns the base type, so the cast narrows it to this class.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
