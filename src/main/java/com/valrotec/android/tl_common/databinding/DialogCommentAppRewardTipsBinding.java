/*
 * Wraps the dialog_comment_app_reward_tips layout as a typed binding. It exposes a close ImageView
 * and four TextViews and declares no bindable variables. The inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_comment_app_reward_tips. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). DialogCommentAppRewardTipsBindingImpl supplies the
 * binding pass.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;

public abstract class DialogCommentAppRewardTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToCommentApp;

  @NonNull
  public final TextView tvToFeedBack;

  /**
   * The subclass casts each view from its mapped array into this parameter order. The views are
   * final and never reassigned after construction.
   */
  protected DialogCommentAppRewardTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvContent, TextView tvTitle,
      TextView tvToCommentApp, TextView tvToFeedBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvToCommentApp = tvToCommentApp;
    this.tvToFeedBack = tvToFeedBack;
  }

  @NonNull
  public static DialogCommentAppRewardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentAppRewardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, root is used for layout params only and the view
    // is not added.
    return ViewDataBinding.<DialogCommentAppRewardTipsBinding>inflateInternal(inflater, R.layout.dialog_comment_app_reward_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentAppRewardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentAppRewardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree that the caller must place, for example as a dialog's content.
    return ViewDataBinding.<DialogCommentAppRewardTipsBinding>inflateInternal(inflater, R.layout.dialog_comment_app_reward_tips, null, false, component);
  }

  @NonNull
  public static DialogCommentAppRewardTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentAppRewardTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_comment_app_reward_tips, or the cast fails.
    return (DialogCommentAppRewardTipsBinding)bind(component, view, R.layout.dialog_comment_app_reward_tips);
  }
}
