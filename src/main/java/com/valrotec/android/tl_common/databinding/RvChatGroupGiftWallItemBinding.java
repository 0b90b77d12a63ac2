/*
 * Typed entry points for the rv_chat_group_gift_wall_item layout, exposing ivGift, tvGiftCount and
 * tvGiftName as final fields assigned once in the constructor. Non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones that pass the layout id to
 * ViewDataBinding.inflateInternal or bind.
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
 * Binding for the rv_chat_group_gift_wall_item layout: one field per view with an id that the code uses.
 */
public abstract class RvChatGroupGiftWallItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.TextView tvGiftCount;

  @NonNull
  public final android.widget.TextView tvGiftName;

  /**
   * View arguments follow alphabetical order of their ids, the same order as slots 1 to 3 in the
   * implementation; the two orders must change together.
   */
  protected RvChatGroupGiftWallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGift, android.widget.TextView tvGiftCount, android.widget.TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
  }

  /**
   * Inflates into the parent so its layout params apply; when a RecyclerView will add the view
   * itself, attachToRoot must be false.
   */
  @NonNull
  public static RvChatGroupGiftWallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvChatGroupGiftWallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvChatGroupGiftWallItemBinding>inflateInternal(inflater, R.layout.rv_chat_group_gift_wall_item, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's XML layout params are not resolved.
   */
  @NonNull
  public static RvChatGroupGiftWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvChatGroupGiftWallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvChatGroupGiftWallItemBinding>inflateInternal(inflater, R.layout.rv_chat_group_gift_wall_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static RvChatGroupGiftWallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvChatGroupGiftWallItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvChatGroupGiftWallItemBinding)bind(component, view, R.layout.rv_chat_group_gift_wall_item);
  }
}
