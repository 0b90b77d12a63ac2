/*
 * Gives typed access to the fragment_private_chat_manager layout, which exposes no view fields and
 * no variables, so the class consists of its constructor and the static entry points. The inflate
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and all of
 * them reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * casting the result.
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
 * Binding for the fragment_private_chat_manager layout: one field per view with an id that the code uses.
 */
public abstract class FragmentPrivateChatManagerBinding extends ViewDataBinding {
  /**
   * The field count comes from the subclass; the one shown passes 0, as it observes nothing.
   */
  protected FragmentPrivateChatManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates into the given parent, which also supplies layout params for the root; attachToRoot
   * decides whether the root is added to it.
   */
  @NonNull
  public static FragmentPrivateChatManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateChatManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivateChatManagerBinding>inflateInternal(inflater, R.layout.fragment_private_chat_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivateChatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root is returned detached and its XML layout params are
   * not applied yet.
   */
  @NonNull
  @Deprecated
  public static FragmentPrivateChatManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivateChatManagerBinding>inflateInternal(inflater, R.layout.fragment_private_chat_manager, null, false, component);
  }

  @NonNull
  public static FragmentPrivateChatManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using this layout's id, so the view should be this layout's root.
   */
  @NonNull
  @Deprecated
  public static FragmentPrivateChatManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivateChatManagerBinding)bind(component, view, R.layout.fragment_private_chat_manager);
  }
}
