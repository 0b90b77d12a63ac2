/*
 * Gives typed access to the views of the fragment_ta layout and to one UserInfoViewModel variable
 * through the data binding library. Each of the public final fields holds one view reference,
 * filled once by the constructor and never reassigned. The static inflate overloads create the
 * view tree from R.layout.fragment_ta, and the bind overloads wrap a view tree that already
 * exists. Both paths hand off to ViewDataBinding. The view model is read through
 * getUserInfoViewModel and written only through the abstract setUserInfoViewModel, which a
 * concrete subclass implements.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl.common.giftplayer.GiftPlayerView;
import com.valrotec.android.tl.common.view.ShadowLayout;
import com.valrotec.android.tl.common.view.WaveView;
import com.valrotec.android.tl.common.view.WeChatView;
import com.valrotec.android.tl.common.widget.UserPrivilegeView;
import com.valrotec.module.commom.business.guard.view.GuardEntranceView;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.UserInfoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from the static factories below, which return a concrete
 * subclass produced by ViewDataBinding for this layout.
 */
public abstract class FragmentTaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btGoto;

  @NonNull
  public final CardView cdAddAvatar;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLy;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final AppCompatTextView friendPrivateChatText;

  @NonNull
  public final TextView friendStatusText;

  @NonNull
  public final LinearLayoutCompat friendStatusView;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  @NonNull
  public final GuardEntranceView guardMe;

  @NonNull
  public final AppCompatImageView idBackImg;

  @NonNull
  public final LinearLayout idFanLl;

  @NonNull
  public final LinearLayout idFollowLl;

  @NonNull
  public final AppCompatImageView idUserBigAvator;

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
  public final TabLayout idUserTab;

  @NonNull
  public final ViewPager idUserViewPager;

  @NonNull
  public final AppCompatImageView ivAttend;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final CircleImageView ivClickToFollow;

  @NonNull
  public final ShadowLayout ivClickToFollowBg;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEmptyBg;

  @NonNull
  public final ImageView ivGuardTypeC;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final BLImageView ivRealName;

  @NonNull
  public final BLImageView ivRealPerson;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivUserLabel;

  @NonNull
  public final ImageView ivWhoGuard;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llEmptyToGo;

  @NonNull
  public final BLLinearLayout llMyTag;

  @NonNull
  public final LinearLayout llRealPerson;

  @NonNull
  public final RecyclerView mAlbumRecyclerView;

  @NonNull
  public final RecyclerView mAvatarRecyclerView;

  @NonNull
  public final AppCompatImageView mMoreView;

  @NonNull
  public final AppCompatImageView mMoreView2;

  @NonNull
  public final CircleImageView mSmallAvatar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final RecyclerView rvUserTag;

  @NonNull
  public final View shadowView;

  @NonNull
  public final BLRelativeLayout signatureView;

  @NonNull
  public final SVGAImageView svgAvatar;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCertificationInformation;

  @NonNull
  public final TextView tvImprove;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final TextView tvRefrerrer;

  @NonNull
  public final TextView tvRoomChatting;

  @NonNull
  public final TextView tvSelfIntroduction;

  @NonNull
  public final AppCompatTextView tvSignature;

  @NonNull
  public final AppCompatTextView tvUserId;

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

  @NonNull
  public final WeChatView wechatView;

  @Bindable
  protected UserInfoViewModel mUserInfoViewModel;

  /**
   * Protected, so it is reached only through a subclass. Every view argument is stored in the
   * field of the same name, so the argument order must match the field list exactly. Swapping two
   * arguments of the same type, such as two TextViews, would compile and still bind the wrong
   * views.
   */
  protected FragmentTaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btGoto, CardView cdAddAvatar, ConstraintLayout clAvatar,
      CollapsingToolbarLayout collapsingToolbarLy, FrameLayout flTitle,
      AppCompatTextView friendPrivateChatText, TextView friendStatusText,
      LinearLayoutCompat friendStatusView, GiftPlayerView giftPlayerView,
      GuardEntranceView guardMe, AppCompatImageView idBackImg, LinearLayout idFanLl,
      LinearLayout idFollowLl, AppCompatImageView idUserBigAvator,
      AppCompatImageView idUserChatRoomImg, AppCompatTextView idUserFanNum,
      AppCompatTextView idUserFollowNum, RelativeLayout idUserMyChatRoomRl,
      AppCompatTextView idUserMyChatRoomText, TabLayout idUserTab, ViewPager idUserViewPager,
      AppCompatImageView ivAttend, RoundedImageView ivAvatar, CircleImageView ivClickToFollow,
      ShadowLayout ivClickToFollowBg, ImageView ivCopy, ImageView ivEmptyBg, ImageView ivGuardTypeC,
      ImageView ivOnline, BLImageView ivRealName, BLImageView ivRealPerson, ImageView ivRightArrow,
      ImageView ivUserLabel, ImageView ivWhoGuard, LinearLayout llChat, LinearLayout llCode,
      LinearLayout llContact, LinearLayout llEmptyToGo, BLLinearLayout llMyTag,
      LinearLayout llRealPerson, RecyclerView mAlbumRecyclerView, RecyclerView mAvatarRecyclerView,
      AppCompatImageView mMoreView, AppCompatImageView mMoreView2, CircleImageView mSmallAvatar,
      SmartRefreshLayout refreshLayout, RelativeLayout relView, RecyclerView rvUserTag,
      View shadowView, BLRelativeLayout signatureView, SVGAImageView svgAvatar,
      AppCompatTextView textTitle, Toolbar toolbar, TextView tvCertificationInformation,
      TextView tvImprove, AppCompatTextView tvNickName, TextView tvRefrerrer,
      TextView tvRoomChatting, TextView tvSelfIntroduction, AppCompatTextView tvSignature,
      AppCompatTextView tvUserId, AppCompatTextView tvUserInfo, TextView tvWaitRooming,
      UserPrivilegeView userPrivilegeView, LinearLayoutCompat view1, WaveView waveChatting,
      WeChatView wechatView) {
    // Must run first, as Java requires, so that ViewDataBinding records the component, the root
    // view and the local field count before any field here is set. The count is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies; no view is looked up, created or checked here.
    this.appBar = appBar;
    this.btGoto = btGoto;
    this.cdAddAvatar = cdAddAvatar;
    this.clAvatar = clAvatar;
    this.collapsingToolbarLy = collapsingToolbarLy;
    this.flTitle = flTitle;
    this.friendPrivateChatText = friendPrivateChatText;
    this.friendStatusText = friendStatusText;
    this.friendStatusView = friendStatusView;
    this.giftPlayerView = giftPlayerView;
    this.guardMe = guardMe;
    this.idBackImg = idBackImg;
    this.idFanLl = idFanLl;
    this.idFollowLl = idFollowLl;
    this.idUserBigAvator = idUserBigAvator;
    this.idUserChatRoomImg = idUserChatRoomImg;
    this.idUserFanNum = idUserFanNum;
    this.idUserFollowNum = idUserFollowNum;
    this.idUserMyChatRoomRl = idUserMyChatRoomRl;
    this.idUserMyChatRoomText = idUserMyChatRoomText;
    this.idUserTab = idUserTab;
    this.idUserViewPager = idUserViewPager;
    this.ivAttend = ivAttend;
    this.ivAvatar = ivAvatar;
    this.ivClickToFollow = ivClickToFollow;
    this.ivClickToFollowBg = ivClickToFollowBg;
    this.ivCopy = ivCopy;
    this.ivEmptyBg = ivEmptyBg;
    this.ivGuardTypeC = ivGuardTypeC;
    this.ivOnline = ivOnline;
    this.ivRealName = ivRealName;
    this.ivRealPerson = ivRealPerson;
    this.ivRightArrow = ivRightArrow;
    this.ivUserLabel = ivUserLabel;
    this.ivWhoGuard = ivWhoGuard;
    this.llChat = llChat;
    this.llCode = llCode;
    this.llContact = llContact;
    this.llEmptyToGo = llEmptyToGo;
    this.llMyTag = llMyTag;
    this.llRealPerson = llRealPerson;
    this.mAlbumRecyclerView = mAlbumRecyclerView;
    this.mAvatarRecyclerView = mAvatarRecyclerView;
    this.mMoreView = mMoreView;
    this.mMoreView2 = mMoreView2;
    this.mSmallAvatar = mSmallAvatar;
    this.refreshLayout = refreshLayout;
    this.relView = relView;
    this.rvUserTag = rvUserTag;
    this.shadowView = shadowView;
    this.signatureView = signatureView;
    this.svgAvatar = svgAvatar;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.tvCertificationInformation = tvCertificationInformation;
    this.tvImprove = tvImprove;
    this.tvNickName = tvNickName;
    this.tvRefrerrer = tvRefrerrer;
    this.tvRoomChatting = tvRoomChatting;
    this.tvSelfIntroduction = tvSelfIntroduction;
    this.tvSignature = tvSignature;
    this.tvUserId = tvUserId;
    this.tvUserInfo = tvUserInfo;
    this.tvWaitRooming = tvWaitRooming;
    this.userPrivilegeView = userPrivilegeView;
    this.view1 = view1;
    this.waveChatting = waveChatting;
    this.wechatView = wechatView;
  }

  /**
   * Abstract because storing the model and refreshing the bound views is left to the subclass.
   * Null is accepted and clears the model that the getter reports.
   */
  public abstract void setUserInfoViewModel(@Nullable UserInfoViewModel userInfoViewModel);

  /**
   * Returns the last model stored by the subclass setter, or null if none has been set. No copy is
   * made.
   */
  @Nullable
  public UserInfoViewModel getUserInfoViewModel() {
    return mUserInfoViewModel;
  }

  /**
   * Uses the usual LayoutInflater rules for root and attachToRoot. With attachToRoot true, the
   * inflated tree is added to root. Otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is whatever was last set with
    // setDefaultComponent and null if none was set. The work then goes to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of the overload without a component, which passes the default
   * component itself.
   */
  @Deprecated
  @NonNull
  public static FragmentTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type witness makes inflateInternal return FragmentTaBinding without a cast. The
    // layout id is fixed to fragment_ta, so this factory can only build this one layout.
    return ViewDataBinding.<FragmentTaBinding>inflateInternal(inflater, R.layout.fragment_ta, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent. Because the root is null, the inflated root view gets no
   * layout parameters from a container and is not attached to one.
   */
  @NonNull
  public static FragmentTaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, just as the three-argument inflate does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in the same way as the other overload that takes a component.
   */
  @Deprecated
  @NonNull
  public static FragmentTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root together with false matches LayoutInflater's detached inflation. The
    // caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentTaBinding>inflateInternal(inflater, R.layout.fragment_ta, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from fragment_ta, because binding looks up the
   * views for that layout id in that tree.
   */
  public static FragmentTaBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves like the two-argument bind when called with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of bind(View), which supplies the default component.
   */
  @Deprecated
  public static FragmentTaBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with the fragment_ta layout id. That method
    // returns the ViewDataBinding supertype, so the cast narrows it to this class.
    return (FragmentTaBinding)bind(component, view, R.layout.fragment_ta);
  }
}
