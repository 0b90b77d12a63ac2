/*
 * Binds the activity_private_chat_recommend layout, keeping references to the included top bar's
 * binding, a RecyclerView and a status-bar view, and holding a bindable
 * PrivateChatRecommendViewModel. Its static factories inflate the layout or bind an existing view
 * in the same way as the main binding: the variants without a component use DataBindingUtil's
 * default component.
 */
package com.valrotec.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.main.R;
import com.valrotec.module.main.ui.viewmodel.PrivateChatRecommendViewModel;

public abstract class ActivityPrivateChatRecommendBinding extends ViewDataBinding {
  /**
   * A nested binding for the included top bar, so that bar's views are reached through its fields
   * rather than directly.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  /**
   * Null until a subclass implements the setter and stores a value; the getter returns it as is.
   */
  @Bindable
  protected PrivateChatRecommendViewModel mPrivateChatRcdViewModel;

  protected ActivityPrivateChatRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopBarBinding includeTopBar, RecyclerView recyclerView,
      View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
  }

  public abstract void setPrivateChatRcdViewModel(@Nullable
      PrivateChatRecommendViewModel privateChatRcdViewModel);

  @Nullable
  public PrivateChatRecommendViewModel getPrivateChatRcdViewModel() {
    return mPrivateChatRcdViewModel;
  }

  @NonNull
  public static ActivityPrivateChatRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateChatRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding that the library creates for this layout id; a non-null root is only
    // attached when attachToRoot is true.
    return ViewDataBinding.<ActivityPrivateChatRecommendBinding>inflateInternal(
        inflater, R.layout.activity_private_chat_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateChatRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateChatRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivateChatRecommendBinding>inflateInternal(
        inflater, R.layout.activity_private_chat_recommend, null, false, component);
  }

  @NonNull
  public static ActivityPrivateChatRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateChatRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated activity_private_chat_recommend hierarchy.
    return (ActivityPrivateChatRecommendBinding)bind(component, view, R.layout.activity_private_chat_recommend);
  }
}
