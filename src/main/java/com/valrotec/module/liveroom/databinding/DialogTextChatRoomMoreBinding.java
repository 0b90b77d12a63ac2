/*
 * Typed access to the dialog_text_chat_room_more layout, which exposes one view, the RecyclerView
 * rvFuncList, and one variable of type MoreDialogViewModel. inflate overloads build the tree from
 * the layout, and bind overloads wrap a tree that is already inflated; the ones without a
 * component pass DataBindingUtil.getDefaultComponent(). The variable is written through the
 * abstract setter, which the subclass implements, and read back through the getter.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.liveroom.R;
import com.valrotec.module.textroom.viewmodel.MoreDialogViewModel;

public abstract class DialogTextChatRoomMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFuncList;

  @Bindable
  protected MoreDialogViewModel mMoreDialogViewModel;

  protected DialogTextChatRoomMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFuncList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFuncList = rvFuncList;
  }

  /**
   * The subclass implements this; callers can also reach it through setVariable with
   * BR.moreDialogViewModel.
   */
  public abstract void setMoreDialogViewModel(@Nullable MoreDialogViewModel moreDialogViewModel);

  @Nullable
  public MoreDialogViewModel getMoreDialogViewModel() {
    // Returns the last value passed to the setter, or null if none was passed.
    return mMoreDialogViewModel;
  }

  @NonNull
  public static DialogTextChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; root may be null, and then attachToRoot
    // has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_text_chat_room_more through DataBindingUtil with the given
    // component, which may be null.
    return ViewDataBinding.<DialogTextChatRoomMoreBinding>inflateInternal(inflater, R.layout.dialog_text_chat_room_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: no parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<DialogTextChatRoomMoreBinding>inflateInternal(inflater, R.layout.dialog_text_chat_room_more, null, false, component);
  }

  public static DialogTextChatRoomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextChatRoomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast is needed because the base bind returns
    // ViewDataBinding.
    return (DialogTextChatRoomMoreBinding)bind(component, view, R.layout.dialog_text_chat_room_more);
  }
}
