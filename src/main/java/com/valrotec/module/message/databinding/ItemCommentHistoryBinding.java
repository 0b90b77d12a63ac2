/*
 * Gives typed access to nine views of the item_comment_history layout: five TextViews, an
 * ImageView, a CircleImageView, and the ConstraintLayout and RelativeLayout containers. No binding
 * variables are declared. Here itemCommentUserStatus is a TextView, while the field of that name
 * in ItemCommentFromMeBinding is an ImageView, so code shared between the two cannot treat it as
 * one type. Instances come from inflate or bind, and each passes this layout id to
 * ViewDataBinding.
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

public abstract class ItemCommentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCommentContent;

  @NonNull
  public final ConstraintLayout itemCommentHeadDetail;

  @NonNull
  public final RelativeLayout itemCommentHeadRl;

  @NonNull
  public final ImageView itemCommentInfoImage;

  @NonNull
  public final TextView itemCommentInfoTime;

  @NonNull
  public final TextView itemCommentReply;

  @NonNull
  public final CircleImageView itemCommentUserHead;

  @NonNull
  public final TextView itemCommentUserNickname;

  @NonNull
  public final TextView itemCommentUserStatus;

  /**
   * Each view is stored once in a final field; a subclass must pass the views in exactly this
   * parameter order, since several share the TextView type and a swap would not fail to compile.
   */
  protected ItemCommentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCommentContent, ConstraintLayout itemCommentHeadDetail,
      RelativeLayout itemCommentHeadRl, ImageView itemCommentInfoImage,
      TextView itemCommentInfoTime, TextView itemCommentReply, CircleImageView itemCommentUserHead,
      TextView itemCommentUserNickname, TextView itemCommentUserStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCommentContent = itemCommentContent;
    this.itemCommentHeadDetail = itemCommentHeadDetail;
    this.itemCommentHeadRl = itemCommentHeadRl;
    this.itemCommentInfoImage = itemCommentInfoImage;
    this.itemCommentInfoTime = itemCommentInfoTime;
    this.itemCommentReply = itemCommentReply;
    this.itemCommentUserHead = itemCommentUserHead;
    this.itemCommentUserNickname = itemCommentUserNickname;
    this.itemCommentUserStatus = itemCommentUserStatus;
  }

  @NonNull
  public static ItemCommentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot false keeps the view out of root
    // while root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_comment_history and casts the binding to this type.
    return ViewDataBinding.<ItemCommentHistoryBinding>inflateInternal(inflater, R.layout.item_comment_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view is returned unattached and its root layout_ attributes
    // are not resolved against a container.
    return ViewDataBinding.<ItemCommentHistoryBinding>inflateInternal(inflater, R.layout.item_comment_history, null, false, component);
  }

  public static ItemCommentHistoryBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_comment_history, because that layout id is passed to the base
    // call and the result is cast to this type.
    return (ItemCommentHistoryBinding)bind(component, view, R.layout.item_comment_history);
  }
}
