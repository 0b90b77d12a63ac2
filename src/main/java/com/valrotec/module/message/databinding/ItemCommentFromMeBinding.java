/*
 * Gives typed access to eleven views of the item_comment_from_me layout: six TextViews, two
 * ImageViews, a CircleImageView, and the RelativeLayout and ConstraintLayout containers. No
 * binding variables are declared. Instances come from the inflate overloads or from bind on an
 * existing view, and each of them reaches ViewDataBinding with this layout id.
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

public abstract class ItemCommentFromMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCommentContent;

  @NonNull
  public final TextView itemCommentContentLabel;

  @NonNull
  public final ConstraintLayout itemCommentHeadDetail;

  @NonNull
  public final RelativeLayout itemCommentHeadRl;

  @NonNull
  public final TextView itemCommentInfoCommentOrReply;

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
  public final ImageView itemCommentUserStatus;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library. Every view is kept in a
   * final field, so repeated access needs no findViewById.
   */
  protected ItemCommentFromMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCommentContent, TextView itemCommentContentLabel,
      ConstraintLayout itemCommentHeadDetail, RelativeLayout itemCommentHeadRl,
      TextView itemCommentInfoCommentOrReply, ImageView itemCommentInfoImage,
      TextView itemCommentInfoTime, TextView itemCommentReply, CircleImageView itemCommentUserHead,
      TextView itemCommentUserNickname, ImageView itemCommentUserStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCommentContent = itemCommentContent;
    this.itemCommentContentLabel = itemCommentContentLabel;
    this.itemCommentHeadDetail = itemCommentHeadDetail;
    this.itemCommentHeadRl = itemCommentHeadRl;
    this.itemCommentInfoCommentOrReply = itemCommentInfoCommentOrReply;
    this.itemCommentInfoImage = itemCommentInfoImage;
    this.itemCommentInfoTime = itemCommentInfoTime;
    this.itemCommentReply = itemCommentReply;
    this.itemCommentUserHead = itemCommentUserHead;
    this.itemCommentUserNickname = itemCommentUserNickname;
    this.itemCommentUserStatus = itemCommentUserStatus;
  }

  @NonNull
  public static ItemCommentFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root lets the layout's root attributes resolve,
    // and attachToRoot false returns the view without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_comment_from_me and casts the binding to this type.
    return ViewDataBinding.<ItemCommentFromMeBinding>inflateInternal(inflater, R.layout.item_comment_from_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentFromMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied against a container.
    return ViewDataBinding.<ItemCommentFromMeBinding>inflateInternal(inflater, R.layout.item_comment_from_me, null, false, component);
  }

  public static ItemCommentFromMeBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentFromMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_comment_from_me, since that layout id is passed and the result
    // is cast to this type.
    return (ItemCommentFromMeBinding)bind(component, view, R.layout.item_comment_from_me);
  }
}
