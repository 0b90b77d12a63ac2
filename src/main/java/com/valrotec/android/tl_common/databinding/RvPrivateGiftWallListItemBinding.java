/*
 * Gives typed access to the views of one rv_private_gift_wall_list_item row: the
 * LinearLayoutCompat itemView, the gift image, and the name and count text views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * casts the superclass bind result for the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the constructor,
 * which a subclass calls with the views found in the inflated row.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RvPrivateGiftWallListItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat itemView;
  @NonNull
  public final ImageView ivGift;
  @NonNull
  public final TextView tvGiftCount;
  @NonNull
  public final TextView tvGiftName;

  protected RvPrivateGiftWallListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat itemView, ImageView ivGift, TextView tvGiftCount,
      TextView tvGiftName) {
    // _localFieldCount tells the superclass how many observable fields the subclass will register;
    // it is passed straight through.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivGift = ivGift;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
  }

  @NonNull
  public static RvPrivateGiftWallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent given with attachToRoot false supplies layout params for the row without adding it
    // to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPrivateGiftWallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvPrivateGiftWallListItemBinding>inflateInternal(inflater, com.valrotec.android.tl_common.R.layout.rv_private_gift_wall_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvPrivateGiftWallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPrivateGiftWallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back detached and without layout params
    // from a parent.
    return ViewDataBinding.<RvPrivateGiftWallListItemBinding>inflateInternal(inflater, com.valrotec.android.tl_common.R.layout.rv_private_gift_wall_list_item, null, false, component);
  }

  @NonNull
  public static RvPrivateGiftWallListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPrivateGiftWallListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (RvPrivateGiftWallListItemBinding)bind(component, view, com.valrotec.android.tl_common.R.layout.rv_private_gift_wall_list_item);
  }
}
