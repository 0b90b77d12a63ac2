/*
 * Gives typed access to six views of the layout_chat_tips layout: a CardView, two ImageViews, a
 * ConstraintLayout and two TextViews. Each inflate and bind overload ends in a ViewDataBinding
 * library call keyed by R.layout.layout_chat_tips, which creates a concrete subclass and passes
 * the located views to the protected constructor. Each field is final and set once, so a binding
 * refers only to the tree it was created for.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;

/**
 * Abstract so that callers work only with the typed fields and the static factories, while a
 * subclass locates the views.
 */
public abstract class LayoutChatTipsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdBg;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivWaitChatTopBg;

  @NonNull
  public final ConstraintLayout oneMoreAwardView;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips4;

  /**
   * Views arrive in field-declaration order, and a subclass must match each one to its parameter's
   * type.
   */
  protected LayoutChatTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdBg, ImageView ivSpeaker, ImageView ivWaitChatTopBg,
      ConstraintLayout oneMoreAwardView, TextView tvTips2, TextView tvTips4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdBg = cdBg;
    this.ivSpeaker = ivSpeaker;
    this.ivWaitChatTopBg = ivWaitChatTopBg;
    this.oneMoreAwardView = oneMoreAwardView;
    this.tvTips2 = tvTips2;
    this.tvTips4 = tvTips4;
  }

  @NonNull
  public static LayoutChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_chat_tips; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutChatTipsBinding>inflateInternal(inflater, R.layout.layout_chat_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout parameters, which the caller must add to a
    // container.
    return ViewDataBinding.<LayoutChatTipsBinding>inflateInternal(inflater, R.layout.layout_chat_tips, null, false, component);
  }

  public static LayoutChatTipsBinding bind(@NonNull View view) {
    // For a view already inflated from layout_chat_tips, using the same default component as
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id, and this cast narrows the result to this type.
    return (LayoutChatTipsBinding)bind(component, view, R.layout.layout_chat_tips);
  }
}
