/*
 * Typed entry points for the rv_common_user_item layout, holding eighteen view fields of mixed
 * types, including a CircleImageView and a RadioTextView, each assigned once in the constructor.
 * Non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and forward to deprecated
 * ones that pass the layout id to ViewDataBinding.inflateInternal or bind. The binding only hands
 * the views out and holds no logic that fills them, so setting text, images and visibility is left
 * to the caller.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;

/**
 * Binding for the rv_common_user_item layout: one field per view with an id that the code uses.
 */
public abstract class RvCommonUserItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView idFriendItemAvatarBottomImg;

  @NonNull
  public final android.widget.TextView idFriendItemStatusText;

  @NonNull
  public final android.widget.ImageView idItemAgeImage;

  @NonNull
  public final android.widget.LinearLayout idItemAgeRl;

  @NonNull
  public final android.widget.TextView idItemAgeText;

  @NonNull
  public final android.widget.LinearLayout idItemConstellationRl;

  @NonNull
  public final android.widget.TextView idItemConstellationText;

  @NonNull
  public final android.widget.LinearLayout idItemLocationRl;

  @NonNull
  public final android.widget.TextView idLocation;

  @NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * A CircleImageView from the de.hdodenhof circleimageview library; it extends ImageView, so the
   * usual ImageView calls for setting images work on it.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivHead;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.RelativeLayout rootItem;

  /**
   * Typed as the app's own RadioTextView, so callers get its methods without casting.
   */
  @NonNull
  public final com.valrotec.android.tl.common.view.RadioTextView tvFollowStatus;

  @NonNull
  public final android.widget.TextView tvInviteTime;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.RelativeLayout viewChatRoomOnlineStatus;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View viewOnlineStatus;

  /**
   * Parameters follow alphabetical order of the view ids, and the implementation must pass its
   * cast slots in this same order. Many of the eighteen views share a type, so a swap would still
   * compile and silently put, for example, the idItemAgeText view into the idItemConstellationText
   * field.
   */
  protected RvCommonUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView idFriendItemAvatarBottomImg, android.widget.TextView idFriendItemStatusText, android.widget.ImageView idItemAgeImage, android.widget.LinearLayout idItemAgeRl, android.widget.TextView idItemAgeText, android.widget.LinearLayout idItemConstellationRl, android.widget.TextView idItemConstellationText, android.widget.LinearLayout idItemLocationRl, android.widget.TextView idLocation, android.widget.ImageView ivArrow, de.hdodenhof.circleimageview.CircleImageView ivHead, android.widget.LinearLayout linearLayout, android.widget.RelativeLayout rootItem, com.valrotec.android.tl.common.view.RadioTextView tvFollowStatus, android.widget.TextView tvInviteTime, android.widget.TextView tvNickname, android.widget.RelativeLayout viewChatRoomOnlineStatus, android.view.View viewOnlineStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idFriendItemAvatarBottomImg = idFriendItemAvatarBottomImg;
    this.idFriendItemStatusText = idFriendItemStatusText;
    this.idItemAgeImage = idItemAgeImage;
    this.idItemAgeRl = idItemAgeRl;
    this.idItemAgeText = idItemAgeText;
    this.idItemConstellationRl = idItemConstellationRl;
    this.idItemConstellationText = idItemConstellationText;
    this.idItemLocationRl = idItemLocationRl;
    this.idLocation = idLocation;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.linearLayout = linearLayout;
    this.rootItem = rootItem;
    this.tvFollowStatus = tvFollowStatus;
    this.tvInviteTime = tvInviteTime;
    this.tvNickname = tvNickname;
    this.viewChatRoomOnlineStatus = viewChatRoomOnlineStatus;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  /**
   * Inflates into the parent so its layout params apply; when a RecyclerView will add the view
   * itself, attachToRoot must be false.
   */
  @NonNull
  public static RvCommonUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCommonUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvCommonUserItemBinding>inflateInternal(inflater, R.layout.rv_common_user_item, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's XML layout params are not resolved.
   */
  @NonNull
  public static RvCommonUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCommonUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvCommonUserItemBinding>inflateInternal(inflater, R.layout.rv_common_user_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from rv_common_user_item instead of inflating a new one.
   */
  @NonNull
  public static RvCommonUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCommonUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvCommonUserItemBinding)bind(component, view, R.layout.rv_common_user_item);
  }
}
