/*
 * Gives typed access to the two views of the fragment_referrer_guard_group_list layout, a
 * SmartRefreshLayout and a RecyclerView. It creates instances by inflating that layout or by
 * wrapping a tree already inflated from it. Each short overload passes
 * DataBindingUtil.getDefaultComponent() on, and the component-taking forms call inflateInternal or
 * bind with R.layout.fragment_referrer_guard_group_list.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.module.commom.business.R;

public abstract class FragmentReferrerGuardGroupListBinding extends ViewDataBinding {
  /**
   * SmartRefreshLayout is a container from the SmartRefresh library that adds pull-to-refresh and
   * load-more gestures around its content.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvGuardGroup;

  /**
   * Only two views are passed, by position, in the order refreshView then rvGuardGroup.
   */
  protected FragmentReferrerGuardGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshView, RecyclerView rvGuardGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.rvGuardGroup = rvGuardGroup;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params.
   */
  @NonNull
  public static FragmentReferrerGuardGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentReferrerGuardGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferrerGuardGroupListBinding>inflateInternal(inflater, R.layout.fragment_referrer_guard_group_list, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentReferrerGuardGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentReferrerGuardGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferrerGuardGroupListBinding>inflateInternal(inflater, R.layout.fragment_referrer_guard_group_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static FragmentReferrerGuardGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentReferrerGuardGroupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReferrerGuardGroupListBinding)bind(component, view, R.layout.fragment_referrer_guard_group_list);
  }
}
