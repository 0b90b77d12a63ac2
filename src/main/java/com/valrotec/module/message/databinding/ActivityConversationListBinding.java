/*
 * Gives typed access to the views of the activity_conversation_list layout: a FrameLayout
 * container, an included top bar binding and a status bar view. It also holds a
 * ConversationListViewModel slot. The static factories pass the layout id to the ViewDataBinding
 * machinery, which creates the concrete subclass that fills these fields through the protected
 * constructor.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.ConversationListViewModel;

public abstract class ActivityConversationListBinding extends ViewDataBinding {
  /**
   * A plain FrameLayout; this binding adds no children to it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is the binding of the included top bar layout, so the top bar's views are reached through
   * it rather than directly.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final View statusBarView;

  /**
   * Written through the abstract setter and returned as is by the getter; it may be null.
   */
  @Bindable
  protected ConversationListViewModel mConversationListViewModel;

  /**
   * The arguments come already resolved from the inflated hierarchy, in the same order as the
   * fields.
   */
  protected ActivityConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, IncludeTopBarBinding includeTopBar,
      View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.includeTopBar = includeTopBar;
    this.statusBarView = statusBarView;
  }

  public abstract void setConversationListViewModel(
      @Nullable ConversationListViewModel conversationListViewModel);

  @Nullable
  public ConversationListViewModel getConversationListViewModel() {
    return mConversationListViewModel;
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationListBinding>inflateInternal(inflater, R.layout.activity_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationListBinding>inflateInternal(inflater, R.layout.activity_conversation_list, null, false, component);
  }

  public static ActivityConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_conversation_list.
    return (ActivityConversationListBinding)bind(component, view, R.layout.activity_conversation_list);
  }
}
