/*
 * Gives the share dialog's single RecyclerView as a typed field, along with the static ways to
 * inflate or bind the dialog_private_chat_share layout. The inflate overloads end in
 * inflateInternal and use the default component when none is given. bind turns an existing view
 * into a binding of this type.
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
 * Binding for the dialog_private_chat_share layout: one field per view with an id that the code uses.
 */
public abstract class DialogPrivateChatShareBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShareItem;

  /**
   * The RecyclerView comes from slot 1 of the subclass's bindings array and is stored once.
   */
  protected DialogPrivateChatShareBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvShareItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShareItem = rvShareItem;
  }

  @NonNull
  public static DialogPrivateChatShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateChatShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only gets its layout
    // parameters from it.
    return ViewDataBinding.<DialogPrivateChatShareBinding>inflateInternal(inflater, R.layout.dialog_private_chat_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivateChatShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateChatShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivateChatShareBinding>inflateInternal(inflater, R.layout.dialog_private_chat_share, null, false, component);
  }

  @NonNull
  public static DialogPrivateChatShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateChatShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should come from this layout.
    return (DialogPrivateChatShareBinding)bind(component, view, R.layout.dialog_private_chat_share);
  }
}
