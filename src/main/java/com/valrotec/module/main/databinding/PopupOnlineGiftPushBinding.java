/*
 * Gives typed access to four views of the popup_online_gift_push layout: the ivAvatar and ivGifBg
 * images, the root ConstraintLayout and the tvContent text. It also provides static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the
 * shorter forms supply DataBindingUtil's default component. The bind overloads wrap a view already
 * inflated from the layout. Unlike the big gift variant, the avatar here is typed as a plain
 * ImageView.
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

public abstract class PopupOnlineGiftPushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGifBg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Each view is stored as passed. The caller must supply views whose types match these
   * parameters.
   */
  protected PopupOnlineGiftPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivGifBg, ConstraintLayout rootView,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGifBg = ivGifBg;
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopupOnlineGiftPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOnlineGiftPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must add itself.
    return ViewDataBinding.<PopupOnlineGiftPushBinding>inflateInternal(inflater, R.layout.popup_online_gift_push, null, false, component);
  }

  @NonNull
  public static PopupOnlineGiftPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same defaulting, but the caller chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOnlineGiftPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupOnlineGiftPushBinding>inflateInternal(inflater, R.layout.popup_online_gift_push, root, attachToRoot, component);
  }

  public static PopupOnlineGiftPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOnlineGiftPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popup_online_gift_push.
    return (PopupOnlineGiftPushBinding)bind(component, view, R.layout.popup_online_gift_push);
  }
}
