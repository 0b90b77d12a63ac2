/*
 * Declares the typed binding for fragment_chat_group_gift_wall, which holds two RecyclerViews and
 * a bindable ViewModel variable whose setter is left to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it. The short overloads differ only in taking DataBindingUtil.getDefaultComponent() as the
 * component.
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
 * Binding for the fragment_chat_group_gift_wall layout: one field per view with an id that the code uses, and the layout's variables.
 */
public abstract class FragmentChatGroupGiftWallBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the subclass's array, while rvGiftToMe comes from slot 2, so swapping the
   * constructor arguments would swap the two lists.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGiftFromMe;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGiftToMe;

  /**
   * Bindable, so the subclass setter's notifyPropertyChanged(BR.giftWallViewModel) reaches the
   * callbacks registered for this property.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mGiftWallViewModel;

  /**
   * The two RecyclerViews must be passed in the order rvGiftFromMe, then rvGiftToMe, to land in
   * the right fields.
   */
  protected FragmentChatGroupGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvGiftFromMe, androidx.recyclerview.widget.RecyclerView rvGiftToMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGiftFromMe = rvGiftFromMe;
    this.rvGiftToMe = rvGiftToMe;
  }

  public abstract void setGiftWallViewModel(@Nullable androidx.lifecycle.ViewModel giftWallViewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getGiftWallViewModel() {
    return mGiftWallViewModel;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static FragmentChatGroupGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component is used in place of the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChatGroupGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGroupGiftWallBinding>inflateInternal(inflater, R.layout.fragment_chat_group_gift_wall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no container layout parameters.
   */
  @NonNull
  public static FragmentChatGroupGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGroupGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGroupGiftWallBinding>inflateInternal(inflater, R.layout.fragment_chat_group_gift_wall, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes the view came from
   * fragment_chat_group_gift_wall.
   */
  @NonNull
  public static FragmentChatGroupGiftWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGroupGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatGroupGiftWallBinding)bind(component, view, R.layout.fragment_chat_group_gift_wall);
  }
}
