/*
 * Declares the typed view handles for the private message screen, each assigned once from the
 * constructor, plus one bindable view model slot. The concrete subclass passes the found views in
 * the constructor's argument order and implements setMViewModel. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.activity_private_message. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.giftplayer.GiftPlayerView;
import com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding;
import com.valrotec.module.commom.business.guard.view.GuardEntranceView;
import com.valrotec.module.message.R;
import com.valrotec.module.message.ui.CoinView;
import com.valrotec.module.message.viewmodel.PrivateMessageViewModel;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPrivateMessageBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerWishList;

  @NonNull
  public final Button btnCoinStart;

  @NonNull
  public final Button btnSendBusinessCard;

  @NonNull
  public final CircleImageView civOnlineStatus;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flOneOnOneStatus;

  @NonNull
  public final FrameLayout flPrivateChatIncome;

  @NonNull
  public final FrameLayout flReplyRewardIncome;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  @NonNull
  public final GuardEntranceView guardMe;

  /**
   * Child binding for an included gift animation layout. includeGiftAnimView2 is a second instance
   * of the same layout.
   */
  @NonNull
  public final IncludeGiftAnimViewBinding includeGiftAnimView1;

  @NonNull
  public final IncludeGiftAnimViewBinding includeGiftAnimView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBigPaidEmoji;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CoinView ivCoin;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final ImageView ivVoiceCall;

  @NonNull
  public final LinearLayout llBannerWishList;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypingStatus;

  @NonNull
  public final ConstraintLayout userHeadContainer;

  /**
   * Written only by the subclass's setMViewModel, so the getter returns null until that method is
   * called with a value.
   */
  @Bindable
  protected PrivateMessageViewModel mMViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks. The view arguments come in
   * alphabetical order of field name, and the subclass fills them by position, so a new view has
   * to be inserted at its sorted place in both classes.
   */
  protected ActivityPrivateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerWishList, Button btnCoinStart, Button btnSendBusinessCard,
      CircleImageView civOnlineStatus, EditText etContent, FrameLayout flOneOnOneStatus,
      FrameLayout flPrivateChatIncome, FrameLayout flReplyRewardIncome,
      FrameLayout fragmentContainer, GiftPlayerView giftPlayerView, GuardEntranceView guardMe,
      IncludeGiftAnimViewBinding includeGiftAnimView1,
      IncludeGiftAnimViewBinding includeGiftAnimView2, ImageView ivBack, ImageView ivBg,
      ImageView ivBigPaidEmoji, ImageView ivClose, CoinView ivCoin, ImageView ivMore,
      ImageView ivVideoCall, ImageView ivVoiceCall, LinearLayout llBannerWishList, View statusBarView,
      RelativeLayout topBar, TextView tvTitle, TextView tvTypingStatus,
      ConstraintLayout userHeadContainer) {
    // The base class keeps the root and sizes its observed-field table from _localFieldCount
    // before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerWishList = bannerWishList;
    this.btnCoinStart = btnCoinStart;
    this.btnSendBusinessCard = btnSendBusinessCard;
    this.civOnlineStatus = civOnlineStatus;
    this.etContent = etContent;
    this.flOneOnOneStatus = flOneOnOneStatus;
    this.flPrivateChatIncome = flPrivateChatIncome;
    this.flReplyRewardIncome = flReplyRewardIncome;
    this.fragmentContainer = fragmentContainer;
    this.giftPlayerView = giftPlayerView;
    this.guardMe = guardMe;
    this.includeGiftAnimView1 = includeGiftAnimView1;
    this.includeGiftAnimView2 = includeGiftAnimView2;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBigPaidEmoji = ivBigPaidEmoji;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivMore = ivMore;
    this.ivVideoCall = ivVideoCall;
    this.ivVoiceCall = ivVoiceCall;
    this.llBannerWishList = llBannerWishList;
    this.statusBarView = statusBarView;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.tvTypingStatus = tvTypingStatus;
    this.userHeadContainer = userHeadContainer;
  }

  /**
   * Abstract, so whether the value is stored and whether a rebind follows is up to the subclass.
   */
  public abstract void setMViewModel(@Nullable PrivateMessageViewModel mViewModel);

  @Nullable
  public PrivateMessageViewModel getMViewModel() {
    // Returns the field as it stands, with no lookup or notification.
    return mMViewModel;
  }

  @NonNull
  public static ActivityPrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_private_message under parent and binds it. With
    // attachToParent true, the new root is added to parent.
    return ViewDataBinding.<ActivityPrivateMessageBinding>inflateInternal(inflater, R.layout.activity_private_message, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityPrivateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityPrivateMessageBinding>inflateInternal(inflater, R.layout.activity_private_message, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPrivateMessageBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_private_message layout. The result is cast
    // to this type.
    return (ActivityPrivateMessageBinding)bind(bindingComponent, view, R.layout.activity_private_message);
  }
}
