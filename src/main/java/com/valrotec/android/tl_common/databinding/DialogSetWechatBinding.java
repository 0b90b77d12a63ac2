/*
 * Gives typed access to the dialog_set_wechat layout's text input, close image and save text view.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.dialog_set_wechat, and the
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass built during inflation supplies the three views through the protected
 * constructor, and callers use the public final fields afterwards.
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
 * Binding for the dialog_set_wechat layout: one field per view with an id that the code uses.
 */
public abstract class DialogSetWechatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSetWeChat;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * The arguments follow the slot order 1 to 3 used by the generated subclass, first the EditText,
   * then the ImageView, then the TextView.
   */
  protected DialogSetWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSetWeChat, android.widget.ImageView ivClose, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSetWeChat = etSetWeChat;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogSetWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetWechatBinding>inflateInternal(inflater, R.layout.dialog_set_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<DialogSetWechatBinding>inflateInternal(inflater, R.layout.dialog_set_wechat, null, false, component);
  }

  @NonNull
  public static DialogSetWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a dialog_set_wechat tree for the cast to this type
    // to hold.
    return (DialogSetWechatBinding)bind(component, view, R.layout.dialog_set_wechat);
  }
}
