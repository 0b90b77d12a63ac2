/*
 * Holds typed references to the recommendation dialog's confirm text, delete image, list, greeting
 * and name views. It also supplies the static factories for that layout. Every inflate overload
 * reaches inflateInternal with R.layout.dialog_private_chat_recommend, and the overloads without a
 * component use DataBindingUtil's default. bind wraps a view inflated elsewhere. The fields are
 * filled once by the constructor that a concrete subclass calls.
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
 * Binding for the dialog_private_chat_recommend layout: one field per view with an id that the code uses.
 */
public abstract class DialogPrivateChatRecommendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmText;

  @NonNull
  public final android.widget.ImageView deleteImg;

  /**
   * Nothing in this binding sets an adapter or a layout manager on this RecyclerView; only the
   * reference is kept.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvGreeting;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The parameter order must match the order in which the subclass casts bindings[1] to
   * bindings[5].
   */
  protected DialogPrivateChatRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirmText, android.widget.ImageView deleteImg, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvGreeting, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.deleteImg = deleteImg;
    this.recyclerView = recyclerView;
    this.tvGreeting = tvGreeting;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogPrivateChatRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateChatRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters and, when attachToRoot is true, becomes the parent of the
    // new tree.
    return ViewDataBinding.<DialogPrivateChatRecommendBinding>inflateInternal(inflater, R.layout.dialog_private_chat_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivateChatRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateChatRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<DialogPrivateChatRecommendBinding>inflateInternal(inflater, R.layout.dialog_private_chat_recommend, null, false, component);
  }

  @NonNull
  public static DialogPrivateChatRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateChatRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout, so the view passed in should be this layout's
    // root.
    return (DialogPrivateChatRecommendBinding)bind(component, view, R.layout.dialog_private_chat_recommend);
  }
}
