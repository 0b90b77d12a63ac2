/*
 * Gives typed entry points to the dialog_server_push_voice_room_invite layout. Each static inflate
 * and bind method ends in ViewDataBinding's inflateInternal or bind with that layout id, and the
 * concrete subclass created there passes the avatar image and four text views to the protected
 * constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload of the same shape,
 * so every path shares one inflation route. Callers then read the public final view fields
 * directly; the class keeps no other state of its own.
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
 * Binding for the dialog_server_push_voice_room_invite layout: one field per view with an id that the code uses.
 */
public abstract class DialogServerPushVoiceRoomInviteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvEnter;

  @NonNull
  public final android.widget.TextView tvGreeting;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The generated subclass calls this after mapping the view tree, passing the views in the order
   * of their slots 1 to 5 in its bindings array.
   */
  protected DialogServerPushVoiceRoomInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvEnter, android.widget.TextView tvGreeting, android.widget.TextView tvNickname, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvEnter = tvEnter;
    this.tvGreeting = tvGreeting;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogServerPushVoiceRoomInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerPushVoiceRoomInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServerPushVoiceRoomInviteBinding>inflateInternal(inflater, R.layout.dialog_server_push_voice_room_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServerPushVoiceRoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerPushVoiceRoomInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<DialogServerPushVoiceRoomInviteBinding>inflateInternal(inflater, R.layout.dialog_server_push_voice_room_invite, null, false, component);
  }

  @NonNull
  public static DialogServerPushVoiceRoomInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerPushVoiceRoomInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a tree inflated from this layout, because the generic
    // bind result is cast to this type.
    return (DialogServerPushVoiceRoomInviteBinding)bind(component, view, R.layout.dialog_server_push_voice_room_invite);
  }
}
