/*
 * Typed entry points for the rv_chat_group_gift_send_item layout, exposing itemView, ivGift,
 * tvGiftName and tvPrice as final fields set once in the constructor. Non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to deprecated ones that pass the layout
 * id to ViewDataBinding.inflateInternal or bind. The implementation's constructor picks the mapped
 * view for each field.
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
 * Binding for the rv_chat_group_gift_send_item layout: one field per view with an id that the code uses.
 */
public abstract class RvChatGroupGiftSendItemBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View itemView;

  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.TextView tvGiftName;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * View arguments come in alphabetical order of their ids, matching slots 1 to 4 in the
   * implementation. Changing one order without the other puts views in the wrong fields.
   */
  protected RvChatGroupGiftSendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View itemView, android.widget.ImageView ivGift, android.widget.TextView tvGiftName, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvPrice = tvPrice;
  }

  /**
   * Inflates into the parent so its layout params apply. attachToRoot decides whether the view is
   * also added; when the view is handed to a RecyclerView, it must be false, because RecyclerView
   * adds the view itself.
   */
  @NonNull
  public static RvChatGroupGiftSendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvChatGroupGiftSendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvChatGroupGiftSendItemBinding>inflateInternal(inflater, R.layout.rv_chat_group_gift_send_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvChatGroupGiftSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvChatGroupGiftSendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvChatGroupGiftSendItemBinding>inflateInternal(inflater, R.layout.rv_chat_group_gift_send_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as an existing item view.
   */
  @NonNull
  public static RvChatGroupGiftSendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvChatGroupGiftSendItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvChatGroupGiftSendItemBinding)bind(component, view, R.layout.rv_chat_group_gift_send_item);
  }
}
