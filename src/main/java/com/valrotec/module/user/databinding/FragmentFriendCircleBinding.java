/*
 * Gives typed access to the refresh layout and the list in the fragment_friend_circle layout, plus
 * a bindable view-model slot. Static factories either inflate that layout or bind an existing view
 * of it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_friend_circle, so the data binding library picks the concrete subclass that is
 * returned. The view-model setter is abstract, so a subclass decides whether storing a model also
 * schedules a rebind.
 */
package com.valrotec.module.user.databinding;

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
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.FriendCircleViewModel;

public abstract class FragmentFriendCircleBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout idSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass setter can write it directly; the getter returns it as stored, which
   * is null until a model is set.
   */
  @Bindable
  protected FriendCircleViewModel mFriendCircleViewModel;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the subclass for this layout
   * passes 0 because it observes nothing.
   */
  protected FragmentFriendCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout idSmartRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSmartRefreshLayout = idSmartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setFriendCircleViewModel(@Nullable FriendCircleViewModel friendCircleViewModel);

  @Nullable
  public FriendCircleViewModel getFriendCircleViewModel() {
    return mFriendCircleViewModel;
  }

  @NonNull
  public static FragmentFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app installs
    // one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new root view, and with attachToRoot true the view is
    // also added to it.
    return ViewDataBinding.<FragmentFriendCircleBinding>inflateInternal(inflater, R.layout.fragment_friend_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no parent layout params and the
    // caller must add it somewhere.
    return ViewDataBinding.<FragmentFriendCircleBinding>inflateInternal(inflater, R.layout.fragment_friend_circle, null, false, component);
  }

  public static FragmentFriendCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping fragment_friend_circle to a subclass of this type.
    return (FragmentFriendCircleBinding)bind(component, view, R.layout.fragment_friend_circle);
  }
}
