/*
 * Typed entry points for the layout_show_msg_dialog layout, exposing the four TextViews btnCancel,
 * btnConfirm, tvContent and tvTitle as final fields that are set once in the constructor. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding.inflateInternal or bind. The
 * implementation class's constructor decides which mapped view goes into each field.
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
 * Binding for the layout_show_msg_dialog layout: one field per view with an id that the code uses.
 */
public abstract class LayoutShowMsgDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * View arguments arrive in alphabetical order of their ids, matching slots 1 to 4 that the
   * implementation casts. Reordering one side without the other swaps the fields, and because all
   * four are TextViews the swap would still compile.
   */
  protected LayoutShowMsgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates into the given parent so its layout params apply; attachToRoot decides whether the
   * view is also added to that parent.
   */
  @NonNull
  public static LayoutShowMsgDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowMsgDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShowMsgDialogBinding>inflateInternal(inflater, R.layout.layout_show_msg_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params in the XML are not
   * resolved.
   */
  @NonNull
  public static LayoutShowMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowMsgDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShowMsgDialogBinding>inflateInternal(inflater, R.layout.layout_show_msg_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_show_msg_dialog instead of inflating a new one.
   */
  @NonNull
  public static LayoutShowMsgDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowMsgDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShowMsgDialogBinding)bind(component, view, R.layout.layout_show_msg_dialog);
  }
}
