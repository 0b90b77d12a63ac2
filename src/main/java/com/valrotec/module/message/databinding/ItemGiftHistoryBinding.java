/*
 * Gives typed access to the views of the item_gift_history layout, so callers read views from
 * fields instead of calling findViewById. The static inflate overloads build a new view tree, and
 * the bind overloads attach to a tree that already exists. Every path ends in a ViewDataBinding
 * library call keyed by R.layout.item_gift_history, which creates the concrete subclass and passes
 * the views it found into the protected constructor. Each field is final and set once there, so a
 * binding stays tied to the one tree it was made for.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that only the concrete subclass decides how views are located; callers see just the
 * typed fields and the static factory methods.
 */
public abstract class ItemGiftHistoryBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this field from binding slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout itemCommentHeadDetail;

  @NonNull
  public final RelativeLayout itemGiftHeadRl;

  @NonNull
  public final TextView itemGiftInfo;

  @NonNull
  public final ImageView itemGiftInfoImage;

  @NonNull
  public final TextView itemGiftInfoTime;

  @NonNull
  public final ConstraintLayout itemGiftSendBack;

  @NonNull
  public final CircleImageView itemGiftUserHead;

  @NonNull
  public final TextView itemGiftUserNickname;

  @NonNull
  public final TextView itemGiftUserStatus;

  @NonNull
  public final TextView itemGiftValue;

  @NonNull
  public final ImageView ivGiftSendBack;

  @NonNull
  public final ImageView ivPhotos;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewGiftBg;

  /**
   * Parameters come in field-declaration order, not in the order the views appear in the layout,
   * so a subclass must pass each view to its matching parameter. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ItemGiftHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemCommentHeadDetail, RelativeLayout itemGiftHeadRl, TextView itemGiftInfo,
      ImageView itemGiftInfoImage, TextView itemGiftInfoTime, ConstraintLayout itemGiftSendBack,
      CircleImageView itemGiftUserHead, TextView itemGiftUserNickname, TextView itemGiftUserStatus,
      TextView itemGiftValue, ImageView ivGiftSendBack, ImageView ivPhotos, TextView tvGiftName,
      View view, View viewGiftBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCommentHeadDetail = itemCommentHeadDetail;
    this.itemGiftHeadRl = itemGiftHeadRl;
    this.itemGiftInfo = itemGiftInfo;
    this.itemGiftInfoImage = itemGiftInfoImage;
    this.itemGiftInfoTime = itemGiftInfoTime;
    this.itemGiftSendBack = itemGiftSendBack;
    this.itemGiftUserHead = itemGiftUserHead;
    this.itemGiftUserNickname = itemGiftUserNickname;
    this.itemGiftUserStatus = itemGiftUserStatus;
    this.itemGiftValue = itemGiftValue;
    this.ivGiftSendBack = ivGiftSendBack;
    this.ivPhotos = ivPhotos;
    this.tvGiftName = tvGiftName;
    this.view = view;
    this.viewGiftBg = viewGiftBg;
  }

  @NonNull
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's process-wide default component, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, following the usual LayoutInflater rules.
    return ViewDataBinding.<ItemGiftHistoryBinding>inflateInternal(inflater, R.layout.item_gift_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout
    // parameters from one; the caller must add it to a container itself.
    return ViewDataBinding.<ItemGiftHistoryBinding>inflateInternal(inflater, R.layout.item_gift_history, null, false, component);
  }

  public static ItemGiftHistoryBinding bind(@NonNull View view) {
    // Meant for a view already inflated from item_gift_history; it uses the same default component
    // as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by the layout id, and this cast narrows its general
    // result to this type.
    return (ItemGiftHistoryBinding)bind(component, view, R.layout.item_gift_history);
  }
}
