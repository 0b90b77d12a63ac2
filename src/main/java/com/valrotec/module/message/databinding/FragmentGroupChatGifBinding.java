/*
 * Holds typed references to the two views of the group chat GIF layout, a RecyclerView and a
 * SmartRefreshLayout, and one bindable view model slot. Callers get an instance from an inflate
 * overload or from bind on an inflated view. Both routes go through ViewDataBinding with the fixed
 * id R.layout.fragment_group_chat_gif. The view references are final once the constructor has run.
 * The view model is changed through the abstract setter that the subclass implements.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.GroupChatGifViewModel;

public abstract class FragmentGroupChatGifBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGifList;

  @NonNull
  public final SmartRefreshLayout srlGifList;

  @Bindable
  protected GroupChatGifViewModel mGroupChatGifViewModel;

  protected FragmentGroupChatGifBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGifList, SmartRefreshLayout srlGifList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGifList = rvGifList;
    this.srlGifList = srlGifList;
  }

  /**
   * Implemented by the subclass; null is accepted, and getGroupChatGifViewModel then returns null.
   */
  public abstract void setGroupChatGifViewModel(
      @Nullable GroupChatGifViewModel groupChatGifViewModel);

  @Nullable
  public GroupChatGifViewModel getGroupChatGifViewModel() {
    return mGroupChatGifViewModel;
  }

  @NonNull
  public static FragmentGroupChatGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component; with attachToRoot true,
    // the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupChatGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so any component yields a fragment_group_chat_gif binding; root
    // supplies layout parameters even when it is not attached to.
    return ViewDataBinding.<FragmentGroupChatGifBinding>inflateInternal(inflater, R.layout.fragment_group_chat_gif, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupChatGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupChatGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the layout's root element are not applied, and the
    // returned view stays detached.
    return ViewDataBinding.<FragmentGroupChatGifBinding>inflateInternal(inflater, R.layout.fragment_group_chat_gif, null, false, component);
  }

  public static FragmentGroupChatGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupChatGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from fragment_group_chat_gif.
    return (FragmentGroupChatGifBinding)bind(component, view, R.layout.fragment_group_chat_gif);
  }
}
