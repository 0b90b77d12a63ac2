/*
 * Gives the quick-reply dialog's send button and reply list as typed fields, plus factories for
 * the dialog_quick_reply layout. Every inflate overload ends in inflateInternal and takes
 * DataBindingUtil's default component when none is given. bind turns an existing view of this
 * layout into a binding. Both fields are set once in the constructor and are final.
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
 * Binding for the dialog_quick_reply layout: one field per view with an id that the code uses.
 */
public abstract class DialogQuickReplyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSend;

  /**
   * Only the list view reference is kept; nothing here sets its adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQuickReply;

  /**
   * The subclass must pass btnSend and rvQuickReply in this order.
   */
  protected DialogQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSend, androidx.recyclerview.widget.RecyclerView rvQuickReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.rvQuickReply = rvQuickReply;
  }

  @NonNull
  public static DialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent when attachToRoot is true.
    return ViewDataBinding.<DialogQuickReplyBinding>inflateInternal(inflater, R.layout.dialog_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<DialogQuickReplyBinding>inflateInternal(inflater, R.layout.dialog_quick_reply, null, false, component);
  }

  @NonNull
  public static DialogQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for this layout id, so view should be this layout's root.
    return (DialogQuickReplyBinding)bind(component, view, R.layout.dialog_quick_reply);
  }
}
