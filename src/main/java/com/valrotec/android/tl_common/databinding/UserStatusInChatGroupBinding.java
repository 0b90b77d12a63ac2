/*
 * Gives typed access to the user status layout for chat groups, which holds three image views. The
 * inflate overloads build R.layout.user_status_in_chat_group and return the binding. bind wraps a
 * view that is already inflated. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call the ViewDataBinding
 * helpers.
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
 * Binding for the user_status_in_chat_group layout: one field per view with an id that the code uses.
 */
public abstract class UserStatusInChatGroupBinding extends ViewDataBinding {
  /**
   * Final and non-null. It is set once by the constructor.
   */
  @NonNull
  public final android.widget.ImageView ivAdmin;

  /**
   * Another image view, separate from ivAdmin and ivOfficial, so each one can be shown or hidden
   * by itself.
   */
  @NonNull
  public final android.widget.ImageView ivGroupMaster;

  /**
   * Nothing here sets its visibility or image, so callers must set them.
   */
  @NonNull
  public final android.widget.ImageView ivOfficial;

  /**
   * Views must be passed in this order: ivAdmin, ivGroupMaster, ivOfficial. _localFieldCount goes
   * straight to the base class.
   */
  protected UserStatusInChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAdmin, android.widget.ImageView ivGroupMaster, android.widget.ImageView ivOfficial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdmin = ivAdmin;
    this.ivGroupMaster = ivGroupMaster;
    this.ivOfficial = ivOfficial;
  }

  @NonNull
  public static UserStatusInChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserStatusInChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<UserStatusInChatGroupBinding>inflateInternal(inflater, R.layout.user_status_in_chat_group, root, attachToRoot, component);
  }

  @NonNull
  public static UserStatusInChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserStatusInChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree with no container layout parameters.
    return ViewDataBinding.<UserStatusInChatGroupBinding>inflateInternal(inflater, R.layout.user_status_in_chat_group, null, false, component);
  }

  @NonNull
  public static UserStatusInChatGroupBinding bind(@NonNull View view) {
    // The view must be the root of user_status_in_chat_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserStatusInChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call resolves the binding for the view by layout id, and the result is cast to this
    // type.
    return (UserStatusInChatGroupBinding)bind(component, view, R.layout.user_status_in_chat_group);
  }
}
