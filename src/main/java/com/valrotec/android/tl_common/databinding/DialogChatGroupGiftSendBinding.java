/*
 * Wraps the dialog_chat_group_gift_send layout as a typed binding. It holds references to a bottom
 * bar View, a send button, an indicator LinearLayout, balance and recharge TextViews and a
 * ViewPager2, plus one bindable slot for a ChatGroupViewModelGiftSend. The inflate and bind
 * factories all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_chat_group_gift_send. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). DialogChatGroupGiftSendBindingImpl implements the
 * abstract setter.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrotec.android.tl.common.viewmodel.ChatGroupViewModelGiftSend;
import com.valrotec.android.tl_common.R;

public abstract class DialogChatGroupGiftSendBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBar;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Filled only by setChatGroupGiftSendViewModel in the subclass. It stays null until then, and
   * the getter returns it unchanged.
   */
  @Bindable
  protected ChatGroupViewModelGiftSend mChatGroupGiftSendViewModel;

  /**
   * The parameter order here is the contract the subclass follows when it casts views out of its
   * bindings array. A mismatch would fail with a ClassCastException at construction.
   */
  protected DialogChatGroupGiftSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomBar, TextView btnSend, LinearLayout indicator,
      TextView tvBalance, TextView tvRecharge, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnSend = btnSend;
    this.indicator = indicator;
    this.tvBalance = tvBalance;
    this.tvRecharge = tvRecharge;
    this.viewPager2 = viewPager2;
  }

  public abstract void setChatGroupGiftSendViewModel(
      @Nullable ChatGroupViewModelGiftSend chatGroupGiftSendViewModel);

  @Nullable
  public ChatGroupViewModelGiftSend getChatGroupGiftSendViewModel() {
    return mChatGroupGiftSendViewModel;
  }

  @NonNull
  public static DialogChatGroupGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent can inflate
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatGroupGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, always with the
    // dialog_chat_group_gift_send layout id.
    return ViewDataBinding.<DialogChatGroupGiftSendBinding>inflateInternal(inflater, R.layout.dialog_chat_group_gift_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatGroupGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatGroupGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the caller decides where the returned root view
    // goes.
    return ViewDataBinding.<DialogChatGroupGiftSendBinding>inflateInternal(inflater, R.layout.dialog_chat_group_gift_send, null, false, component);
  }

  @NonNull
  public static DialogChatGroupGiftSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatGroupGiftSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view tree was inflated from dialog_chat_group_gift_send.
    return (DialogChatGroupGiftSendBinding)bind(component, view, R.layout.dialog_chat_group_gift_send);
  }
}
