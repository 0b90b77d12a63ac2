/*
 * Gives typed access to the tvContent and btnSend text views of one rv_item_quick_reply_dialog
 * row, along with the ways to create it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the result of the superclass
 * bind for the same id. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemQuickReplyDialogBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView btnSend;
  @NonNull
  public final TextView tvContent;

  protected RvItemQuickReplyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSend, TextView tvContent) {
    // Fields follow the parameter order: the subclass passes bindings[2] as btnSend and
    // bindings[1] as tvContent, so swapping them would swap the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.tvContent = tvContent;
  }

  @NonNull
  public static RvItemQuickReplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemQuickReplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent given with attachToRoot false creates the row with that parent's layout params but
    // leaves adding it to the caller.
    return ViewDataBinding.<RvItemQuickReplyDialogBinding>inflateInternal(inflater, com.valrotec.android.tl_common.R.layout.rv_item_quick_reply_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemQuickReplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemQuickReplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back detached and without parent layout params.
    return ViewDataBinding.<RvItemQuickReplyDialogBinding>inflateInternal(inflater, com.valrotec.android.tl_common.R.layout.rv_item_quick_reply_dialog, null, false, component);
  }

  @NonNull
  public static RvItemQuickReplyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemQuickReplyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (RvItemQuickReplyDialogBinding)bind(component, view, com.valrotec.android.tl_common.R.layout.rv_item_quick_reply_dialog);
  }
}
