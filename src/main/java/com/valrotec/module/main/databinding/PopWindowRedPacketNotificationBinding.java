/*
 * Gives typed access to four views of the pop_window_red_packet_notification layout: btnConfirm,
 * ivRedPacket, the root ConstraintLayout, and tv1. It also provides static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the shorter
 * forms fill in DataBindingUtil's default component. The bind overloads wrap a view already
 * inflated from the layout. No variables are declared, so callers set text, images and click
 * handling on these fields directly.
 */
package com.valrotec.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.main.R;

public abstract class PopWindowRedPacketNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  /**
   * Arguments are stored in the order given. The subclass casts them from bindings slots 3, 1, 0
   * and 2, so a view type changed in the layout must be changed in both places.
   */
  protected PopWindowRedPacketNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, ImageView ivRedPacket,
      ConstraintLayout rootView, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivRedPacket = ivRedPacket;
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @NonNull
  public static PopWindowRedPacketNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWindowRedPacketNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must place
    // itself.
    return ViewDataBinding.<PopWindowRedPacketNotificationBinding>inflateInternal(inflater, R.layout.pop_window_red_packet_notification, null, false, component);
  }

  @NonNull
  public static PopWindowRedPacketNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same defaulting, but the caller chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWindowRedPacketNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopWindowRedPacketNotificationBinding>inflateInternal(inflater, R.layout.pop_window_red_packet_notification, root, attachToRoot, component);
  }

  public static PopWindowRedPacketNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWindowRedPacketNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from pop_window_red_packet_notification.
    return (PopWindowRedPacketNotificationBinding)bind(component, view, R.layout.pop_window_red_packet_notification);
  }
}
