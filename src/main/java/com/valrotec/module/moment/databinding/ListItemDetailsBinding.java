/*
 * Holds typed, non-null references to the views of the list_item_details layout and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.list_item_details, and
 * each bind overload ends in ViewDataBinding.bind with the same layout id. The concrete subclass
 * for that layout then builds the object and fills these fields through the protected constructor.
 * The fields are final, so callers read them directly and nothing reassigns them afterwards.
 */
package com.valrotec.module.moment.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl.common.view.WaveView;
import com.valrotec.module.moment.R;
import com.youth.banner.Banner;

/**
 * Abstract, so outside code gets an instance only through inflate or bind, never by calling a
 * constructor itself.
 */
public abstract class ListItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View bannerBg;

  @NonNull
  public final View bg16a;

  @NonNull
  public final View bg8a;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View fixView;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final LinearLayout giftLl;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final TextView giftReceiver;

  @NonNull
  public final RoundedImageView idUserSmallAvatar;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final RecyclerView indicatorRecyclerView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPrivateChat;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView location;

  @NonNull
  public final RelativeLayout locationRl;

  @NonNull
  public final FrameLayout messageShowFL;

  @NonNull
  public final RelativeLayout messageShowRL;

  @NonNull
  public final SmartRefreshLayout messageSmartRL;

  @NonNull
  public final ImageView officialImg;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final RoundedImageView rvHead;

  @NonNull
  public final RoundedImageView rvRotateAvatar;

  @NonNull
  public final ImageView subscribe;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvIpFitSplit;

  @NonNull
  public final TextView tvIpShow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMessageNickname;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPrivateChat;

  @NonNull
  public final TextView tvRoomChatting;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final FrameLayout videoRoot;

  @NonNull
  public final WaveView waveChatting;

  /**
   * The views arrive in a fixed order, alphabetical by field name, and a subclass passes them by
   * position. Reordering or inserting two parameters of the same type would still compile but
   * would wire views to the wrong fields. _localFieldCount goes to ViewDataBinding unchanged and
   * sizes its table of observed local fields.
   */
  protected ListItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioPlay, Banner banner, View bannerBg, View bg16a, View bg8a, ImageView coverImage,
      View fixView, ImageView giftImage, LinearLayout giftLl, TextView giftName,
      TextView giftNum, TextView giftReceiver, RoundedImageView idUserSmallAvatar,
      ImageView imgPin, RecyclerView indicatorRecyclerView, ImageView ivBg, ImageView ivClose,
      ImageView ivLike, LinearLayout llComment, LinearLayout llGift, LinearLayout llLike,
      LinearLayout llPrivateChat, LinearLayout llShare, TextView location, RelativeLayout locationRl,
      FrameLayout messageShowFL, RelativeLayout messageShowRL, SmartRefreshLayout messageSmartRL,
      ImageView officialImg, RecyclerView recyclerMessage, RoundedImageView rvHead,
      RoundedImageView rvRotateAvatar, ImageView subscribe, TextView tvComment, TextView tvContent,
      TextView tvExpand, TextView tvGift, TextView tvIpFitSplit, TextView tvIpShow, TextView tvLike,
      TextView tvMessageNickname, TextView tvMessageText, TextView tvName, TextView tvOfficial,
      TextView tvPrivateChat, TextView tvRoomChatting, TextView tvShare, TextView tvTitle,
      ImageView videoPlay, FrameLayout videoRoot, WaveView waveChatting) {
    // Java requires the superclass constructor to run first, so the view fields below are set only
    // after ViewDataBinding has recorded the root view and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlay = audioPlay;
    this.banner = banner;
    this.bannerBg = bannerBg;
    this.bg16a = bg16a;
    this.bg8a = bg8a;
    this.coverImage = coverImage;
    this.fixView = fixView;
    this.giftImage = giftImage;
    this.giftLl = giftLl;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.giftReceiver = giftReceiver;
    this.idUserSmallAvatar = idUserSmallAvatar;
    this.imgPin = imgPin;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llGift = llGift;
    this.llLike = llLike;
    this.llPrivateChat = llPrivateChat;
    this.llShare = llShare;
    this.location = location;
    this.locationRl = locationRl;
    this.messageShowFL = messageShowFL;
    this.messageShowRL = messageShowRL;
    this.messageSmartRL = messageSmartRL;
    this.officialImg = officialImg;
    this.recyclerMessage = recyclerMessage;
    this.rvHead = rvHead;
    this.rvRotateAvatar = rvRotateAvatar;
    this.subscribe = subscribe;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvGift = tvGift;
    this.tvIpFitSplit = tvIpFitSplit;
    this.tvIpShow = tvIpShow;
    this.tvLike = tvLike;
    this.tvMessageNickname = tvMessageNickname;
    this.tvMessageText = tvMessageText;
    this.tvName = tvName;
    this.tvOfficial = tvOfficial;
    this.tvPrivateChat = tvPrivateChat;
    this.tvRoomChatting = tvRoomChatting;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoPlay = videoPlay;
    this.videoRoot = videoRoot;
    this.waveChatting = waveChatting;
  }

  /**
   * Uses whatever DataBindingUtil.getDefaultComponent returns. With attachToRoot true the inflated
   * view is added to root. With false, root only supplies layout parameters and the caller must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ListItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet every inflate overload that has a parent ends here; it hands the
   * explicit component straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ListItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDetailsBinding>inflateInternal(inflater, R.layout.list_item_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static ListItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, the same path as the one-argument overload
    // above.
    return ViewDataBinding.<ListItemDetailsBinding>inflateInternal(inflater, R.layout.list_item_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from list_item_details, using the default component.
   */
  public static ListItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: ViewDataBinding.bind resolves the binding registered for
    // R.layout.list_item_details, so the view passed in should come from that layout.
    return (ListItemDetailsBinding)bind(component, view, R.layout.list_item_details);
  }
}
