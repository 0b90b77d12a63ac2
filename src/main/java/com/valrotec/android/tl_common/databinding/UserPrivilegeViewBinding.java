/*
 * Gives typed access to the user privilege view: an icon container, three image views and a text
 * inside a LinearLayout. The inflate overloads build R.layout.user_privilege_view and return the
 * binding. bind wraps a tree that is already inflated. The overloads without a component fall
 * through to the deprecated overloads with DataBindingUtil's default component.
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
 * Binding for the user_privilege_view layout: one field per view with an id that the code uses.
 */
public abstract class UserPrivilegeViewBinding extends ViewDataBinding {
  /**
   * A FrameLayout child, separate from the root FrameLayout the subclass keeps privately.
   */
  @NonNull
  public final android.widget.FrameLayout iconContainer;

  /**
   * Each image field is final and non-null, and is set only by the constructor.
   */
  @NonNull
  public final android.widget.ImageView ivExpense;

  @NonNull
  public final android.widget.ImageView ivPrivateMember;

  @NonNull
  public final android.widget.ImageView ivRecharge;

  /**
   * Typed as LinearLayout, so callers can show or hide the container and the text it holds
   * together.
   */
  @NonNull
  public final android.widget.LinearLayout llAuthentication;

  /**
   * The text view exposed on its own, apart from its container.
   */
  @NonNull
  public final android.widget.TextView tvAuthentication;

  /**
   * The six views must be passed in this order: iconContainer, ivExpense, ivPrivateMember,
   * ivRecharge, llAuthentication, tvAuthentication.
   */
  protected UserPrivilegeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout iconContainer, android.widget.ImageView ivExpense, android.widget.ImageView ivPrivateMember, android.widget.ImageView ivRecharge, android.widget.LinearLayout llAuthentication, android.widget.TextView tvAuthentication) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconContainer = iconContainer;
    this.ivExpense = ivExpense;
    this.ivPrivateMember = ivPrivateMember;
    this.ivRecharge = ivRecharge;
    this.llAuthentication = llAuthentication;
    this.tvAuthentication = tvAuthentication;
  }

  @NonNull
  public static UserPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes its layout parameters.
    return ViewDataBinding.<UserPrivilegeViewBinding>inflateInternal(inflater, R.layout.user_privilege_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot return a detached tree.
    return ViewDataBinding.<UserPrivilegeViewBinding>inflateInternal(inflater, R.layout.user_privilege_view, null, false, component);
  }

  @NonNull
  public static UserPrivilegeViewBinding bind(@NonNull View view) {
    // The view must be the root of user_privilege_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPrivilegeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts the result to this type.
    return (UserPrivilegeViewBinding)bind(component, view, R.layout.user_privilege_view);
  }
}
