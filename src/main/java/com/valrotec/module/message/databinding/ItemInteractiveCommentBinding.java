/*
 * Holds typed references to the views of the item_interactive_comment layout. The inflate
 * overloads create the tree and the bind overloads wrap one that already exists. Both go through
 * ViewDataBinding library calls keyed by R.layout.item_interactive_comment, which build the
 * concrete subclass and hand its views to the protected constructor. Every field is final and
 * non-null, and is set exactly once in that constructor.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Abstract so that callers depend only on the typed fields and factory methods, while the subclass
 * does the view lookup.
 */
public abstract class ItemInteractiveCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView itemCommentContent;

  @NonNull
  public final TextView itemCommentContentLabel;

  /**
   * Receives the layout's root view, slot 0 in the subclass's bindings array.
   */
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

  /**
   * Typed as CircleImageView rather than TextView, so text setters cannot be called on it without
   * a cast.
   */
  @NonNull
  public final CircleImageView itemCommentUserStatus;

  /**
   * Eleven views arrive in field-declaration order; a subclass must pass each one to the parameter
   * with the matching type and role.
   */
  protected ItemInteractiveCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentContainer, TextView itemCommentContent,
      TextView itemCommentContentLabel, ConstraintLayout itemCommentHeadDetail,
      RelativeLayout itemCommentHeadRl, ImageView itemCommentInfoImage, TextView itemCommentInfoTime,
      TextView itemCommentReply, CircleImageView itemCommentUserHead, TextView itemCommentUserNickname,
      CircleImageView itemCommentUserStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.itemCommentContent = itemCommentContent;
    this.itemCommentContentLabel = itemCommentContentLabel;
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
  public static ItemInteractiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInteractiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_interactive_comment; attachToRoot decides whether the tree is added
    // to root or only takes its layout parameters.
    return ViewDataBinding.<ItemInteractiveCommentBinding>inflateInternal(inflater, R.layout.item_interactive_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInteractiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInteractiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root with no parent layout parameters, which the
    // caller must place itself.
    return ViewDataBinding.<ItemInteractiveCommentBinding>inflateInternal(inflater, R.layout.item_interactive_comment, null, false, component);
  }

  public static ItemInteractiveCommentBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_interactive_comment; it shares its default
    // component with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractiveCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by layout id, and the cast narrows that result to this
    // type.
    return (ItemInteractiveCommentBinding)bind(component, view, R.layout.item_interactive_comment);
  }
}
