/*
 * Exposes the views of the item_like_me_history layout as final typed fields. The inflate and bind
 * overloads all reach ViewDataBinding library calls keyed by R.layout.item_like_me_history. Those
 * calls build the concrete subclass, which passes the views it found to the protected constructor.
 * Unlike the other bindings in this package, no field here refers to the layout's root view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the view lookup lives in the subclass and callers see only fields and
 * factories.
 */
public abstract class ItemLikeMeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemLikeMeChat;

  @NonNull
  public final RelativeLayout itemLikeMeHeadRl;

  @NonNull
  public final TextView itemLikeMeInfoTime;

  @NonNull
  public final CircleImageView itemLikeMeUserHead;

  @NonNull
  public final TextView itemLikeMeUserNickname;

  /**
   * Declared as an ImageView, so any content for it is shown as a drawable rather than as text.
   */
  @NonNull
  public final ImageView itemLikeMeUserSex;

  @NonNull
  public final TextView itemLikeMeUserStatus;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Takes eight views in field-declaration order; the root is not among them, so a subclass must
   * keep it itself if it needs it.
   */
  protected ItemLikeMeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemLikeMeChat, RelativeLayout itemLikeMeHeadRl, TextView itemLikeMeInfoTime,
      CircleImageView itemLikeMeUserHead, TextView itemLikeMeUserNickname, ImageView itemLikeMeUserSex,
      TextView itemLikeMeUserStatus, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLikeMeChat = itemLikeMeChat;
    this.itemLikeMeHeadRl = itemLikeMeHeadRl;
    this.itemLikeMeInfoTime = itemLikeMeInfoTime;
    this.itemLikeMeUserHead = itemLikeMeUserHead;
    this.itemLikeMeUserNickname = itemLikeMeUserNickname;
    this.itemLikeMeUserSex = itemLikeMeUserSex;
    this.itemLikeMeUserStatus = itemLikeMeUserStatus;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static ItemLikeMeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLikeMeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_like_me_history, adding the tree to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemLikeMeHistoryBinding>inflateInternal(inflater, R.layout.item_like_me_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeMeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLikeMeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemLikeMeHistoryBinding>inflateInternal(inflater, R.layout.item_like_me_history, null, false, component);
  }

  public static ItemLikeMeHistoryBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_like_me_history, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeMeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding by layout id, and the cast narrows that result to this type.
    return (ItemLikeMeHistoryBinding)bind(component, view, R.layout.item_like_me_history);
  }
}
