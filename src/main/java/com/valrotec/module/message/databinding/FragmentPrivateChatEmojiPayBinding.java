/*
 * Gives typed access to the fragment_private_chat_emoji_pay layout, exposing only its rvEmojiPay
 * RecyclerView, and holds no view model. The static inflate and bind overloads each pass this
 * layout's resource id to ViewDataBinding. FragmentPrivateChatEmojiPayBindingImpl resolves
 * rvEmojiPay from the inflated tree.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.message.R;

public abstract class FragmentPrivateChatEmojiPayBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEmojiPay;

  /**
   * rvEmojiPay arrives already located and is final, so it keeps pointing at the view found during
   * inflation.
   */
  protected FragmentPrivateChatEmojiPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvEmojiPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmojiPay = rvEmojiPay;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static FragmentPrivateChatEmojiPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivateChatEmojiPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPrivateChatEmojiPayBinding>inflateInternal(inflater, R.layout.fragment_private_chat_emoji_pay, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied yet.
   */
  @NonNull
  public static FragmentPrivateChatEmojiPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivateChatEmojiPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPrivateChatEmojiPayBinding>inflateInternal(inflater, R.layout.fragment_private_chat_emoji_pay, null, false, bindingComponent);
  }

  /**
   * Expects the root view of an inflated fragment_private_chat_emoji_pay layout.
   */
  @NonNull
  public static FragmentPrivateChatEmojiPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivateChatEmojiPayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // With three arguments, this unqualified call resolves to the inherited ViewDataBinding.bind,
    // not to the two-argument overload it sits in, so it does not recurse.
    return (FragmentPrivateChatEmojiPayBinding)bind(bindingComponent, view, R.layout.fragment_private_chat_emoji_pay);
  }
}
