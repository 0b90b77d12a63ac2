/*
 * Wraps the dialog_chat_group_gift layout as a typed binding. It holds a TabLayout and a
 * ViewPager2 from that layout and one bindable slot for a ViewModelChatGroupGift. The static
 * inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_chat_group_gift. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, and
 * DialogChatGroupGiftBindingImpl supplies it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrotec.android.tl.common.viewmodel.ViewModelChatGroupGift;
import com.valrotec.android.tl_common.R;

public abstract class DialogChatGroupGiftBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Set only through setChatGroupGiftViewModel in the subclass. It stays null until that is
   * called.
   */
  @Bindable
  protected ViewModelChatGroupGift mChatGroupGiftViewModel;

  /**
   * The subclass passes the two views cast from its bindings array. A local field count of 0 means
   * no observable values are tracked.
   */
  protected DialogChatGroupGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlTitle, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlTitle = tlTitle;
    this.vpList = vpList;
  }

  public abstract void setChatGroupGiftViewModel(
      @Nullable ViewModelChatGroupGift chatGroupGiftViewModel);

  @Nullable
  public ViewModelChatGroupGift getChatGroupGiftViewModel() {
    return mChatGroupGiftViewModel;
  }

  @NonNull
  public static DialogChatGroupGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatGroupGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. The binding still refers to the
    // layout's own root view either way.
    return ViewDataBinding.<DialogChatGroupGiftBinding>inflateInternal(inflater, R.layout.dialog_chat_group_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatGroupGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatGroupGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the root element are not resolved against any
    // container.
    return ViewDataBinding.<DialogChatGroupGiftBinding>inflateInternal(inflater, R.layout.dialog_chat_group_gift, null, false, component);
  }

  @NonNull
  public static DialogChatGroupGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatGroupGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which must come from dialog_chat_group_gift for the cast to
    // hold.
    return (DialogChatGroupGiftBinding)bind(component, view, R.layout.dialog_chat_group_gift);
  }
}
