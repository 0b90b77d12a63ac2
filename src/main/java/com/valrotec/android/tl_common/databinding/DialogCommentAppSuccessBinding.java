/*
 * Holds a close icon, a close text view and a content text view from the
 * dialog_comment_app_success layout. Static methods return a binding by inflating that layout or
 * by binding a view already inflated from it. Each overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload that takes one. That
 * overload passes the layout id to the ViewDataBinding helpers.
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
 * Binding for the dialog_comment_app_success layout: one field per view with an id that the code uses.
 */
public abstract class DialogCommentAppSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * binding passes 0.
   */
  protected DialogCommentAppSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvClose, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogCommentAppSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentAppSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; attachToRoot adds the view to root only when
    // root is non-null.
    return ViewDataBinding.<DialogCommentAppSuccessBinding>inflateInternal(inflater, R.layout.dialog_comment_app_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentAppSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentAppSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so no container's layout parameters are applied and
    // the caller attaches the root view.
    return ViewDataBinding.<DialogCommentAppSuccessBinding>inflateInternal(inflater, R.layout.dialog_comment_app_success, null, false, component);
  }

  @NonNull
  public static DialogCommentAppSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentAppSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentAppSuccessBinding)bind(component, view, R.layout.dialog_comment_app_success);
  }
}
