/*
 * Declares the typed binding for fragment_chat_group_gift_send: a public RecyclerView field and a
 * bindable ViewModel variable whose setter a subclass supplies. Callers get an instance through
 * the inflate overloads, which all end in ViewDataBinding.inflateInternal with this layout id, or
 * through bind on a view already inflated from it. The overloads without a component argument fill
 * one in from DataBindingUtil.getDefaultComponent().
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
 * Binding for the fragment_chat_group_gift_send layout: one field per view with an id that the code uses, and the layout's variables.
 */
public abstract class FragmentChatGroupGiftSendBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped, and final after that.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Read back by getChatGroupGiftSendViewModel and written only by the subclass setter; null is
   * accepted.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mChatGroupGiftSendViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * FragmentChatGroupGiftSendBindingImpl passes 0.
   */
  protected FragmentChatGroupGiftSendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setChatGroupGiftSendViewModel(@Nullable androidx.lifecycle.ViewModel chatGroupGiftSendViewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getChatGroupGiftSendViewModel() {
    return mChatGroupGiftSendViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentChatGroupGiftSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGroupGiftSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGroupGiftSendBinding>inflateInternal(inflater, R.layout.fragment_chat_group_gift_send, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentChatGroupGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGroupGiftSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGroupGiftSendBinding>inflateInternal(inflater, R.layout.fragment_chat_group_gift_send, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast to this type depends on the view
   * having come from fragment_chat_group_gift_send.
   */
  @NonNull
  public static FragmentChatGroupGiftSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGroupGiftSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatGroupGiftSendBinding)bind(component, view, R.layout.fragment_chat_group_gift_send);
  }
}
