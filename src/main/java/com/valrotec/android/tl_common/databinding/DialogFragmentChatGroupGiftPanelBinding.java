/*
 * Holds two FrameLayout containers from the dialog_fragment_chat_group_gift_panel layout, plus one
 * ViewModel layout variable. Static methods inflate that layout or bind a view already inflated
 * from it. The setter for the ViewModel is abstract, so the concrete subclass decides how the
 * value is stored and whether it triggers a rebind. The getter here reads the protected field
 * back. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which pass the layout id to the ViewDataBinding helpers.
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
 * Binding for the dialog_fragment_chat_group_gift_panel layout: one field per view with an id that the code uses, and the layout's variables.
 */
public abstract class DialogFragmentChatGroupGiftPanelBinding extends ViewDataBinding {
  /**
   * The binding adds no children to either container.
   */
  @NonNull
  public final android.widget.FrameLayout flGiftSendContainer;

  @NonNull
  public final android.widget.FrameLayout flLastContactContainer;

  @Bindable
  protected androidx.lifecycle.ViewModel mGiftPanelViewModel;

  protected DialogFragmentChatGroupGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flGiftSendContainer, android.widget.FrameLayout flLastContactContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGiftSendContainer = flGiftSendContainer;
    this.flLastContactContainer = flLastContactContainer;
  }

  /**
   * Abstract, so each concrete binding defines how the value is stored; null is accepted.
   */
  public abstract void setGiftPanelViewModel(@Nullable androidx.lifecycle.ViewModel giftPanelViewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getGiftPanelViewModel() {
    // Returns whatever was last stored, or null before any set.
    return mGiftPanelViewModel;
  }

  @NonNull
  public static DialogFragmentChatGroupGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChatGroupGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChatGroupGiftPanelBinding>inflateInternal(inflater, R.layout.dialog_fragment_chat_group_gift_panel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentChatGroupGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChatGroupGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and no attach, so the caller places the root view.
    return ViewDataBinding.<DialogFragmentChatGroupGiftPanelBinding>inflateInternal(inflater, R.layout.dialog_fragment_chat_group_gift_panel, null, false, component);
  }

  @NonNull
  public static DialogFragmentChatGroupGiftPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChatGroupGiftPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast narrows the helper's result.
    return (DialogFragmentChatGroupGiftPanelBinding)bind(component, view, R.layout.dialog_fragment_chat_group_gift_panel);
  }
}
