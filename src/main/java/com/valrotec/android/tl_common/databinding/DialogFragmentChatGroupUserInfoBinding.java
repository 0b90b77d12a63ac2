/*
 * Gives typed access to the four id'd views of the chat group user info layout and to one view
 * model variable, and offers static factories that inflate the layout or bind a view that already
 * holds it. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and passes it to the overload that takes one, which calls
 * inflateInternal or bind with this layout's id. The concrete subclass built there fills the final
 * view fields through this constructor.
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
 * Binding for the dialog_fragment_chat_group_user_info layout: one field per view with an id that the code uses, and the layout's variables.
 */
public abstract class DialogFragmentChatGroupUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView civFollowBg;

  @NonNull
  public final android.widget.ImageView civPortrait;

  @NonNull
  public final android.widget.TextView tlTvNickname;

  @NonNull
  public final android.widget.TextView tvUserInfo;

  /**
   * Written only through the abstract setter, whose implementation also marks the binding dirty;
   * it stays null until then.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mChatGroupUserInfoViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass passes 0.
   */
  protected DialogFragmentChatGroupUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView civFollowBg, android.widget.ImageView civPortrait, android.widget.TextView tlTvNickname, android.widget.TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civFollowBg = civFollowBg;
    this.civPortrait = civPortrait;
    this.tlTvNickname = tlTvNickname;
    this.tvUserInfo = tvUserInfo;
  }

  public abstract void setChatGroupUserInfoViewModel(@Nullable androidx.lifecycle.ViewModel chatGroupUserInfoViewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getChatGroupUserInfoViewModel() {
    return mChatGroupUserInfoViewModel;
  }

  @NonNull
  public static DialogFragmentChatGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout params, and the views are left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChatGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChatGroupUserInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_chat_group_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentChatGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChatGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is attached nowhere and gets no parent layout
    // params.
    return ViewDataBinding.<DialogFragmentChatGroupUserInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_chat_group_user_info, null, false, component);
  }

  @NonNull
  public static DialogFragmentChatGroupUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChatGroupUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from this layout.
    return (DialogFragmentChatGroupUserInfoBinding)bind(component, view, R.layout.dialog_fragment_chat_group_user_info);
  }
}
