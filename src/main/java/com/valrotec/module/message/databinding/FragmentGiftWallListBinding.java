/*
 * Holds typed references to the three views of the gift wall list layout (an EmptyView, a
 * RecyclerView and a SmartRefreshLayout) and one bindable view model slot. Instances come from an
 * inflate overload or from bind on an existing view. Both routes reach ViewDataBinding with the
 * fixed id R.layout.fragment_gift_wall_list. The view references are final and set only in the
 * constructor. The view model is changed through the abstract setter that the subclass implements
 * and is read back unchanged.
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
import com.valrotec.android.tl.common.widget.EmptyView;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.FragmentGiftWallListViewModel;

public abstract class FragmentGiftWallListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvGiftToMe;

  @NonNull
  public final SmartRefreshLayout srf;

  @Bindable
  protected FragmentGiftWallListViewModel mMViewModel;

  protected FragmentGiftWallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView rvGiftToMe, SmartRefreshLayout srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvGiftToMe = rvGiftToMe;
    this.srf = srf;
  }

  /**
   * Implemented by the subclass; passing null clears the slot, and getMViewModel then returns
   * null.
   */
  public abstract void setMViewModel(@Nullable FragmentGiftWallListViewModel mViewModel);

  @Nullable
  public FragmentGiftWallListViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentGiftWallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the new view becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftWallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because the layout id is fixed, any component yields a binding for fragment_gift_wall_list.
    // root still supplies layout parameters when attachToRoot is false.
    return ViewDataBinding.<FragmentGiftWallListBinding>inflateInternal(inflater, R.layout.fragment_gift_wall_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftWallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftWallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the layout's root element are not applied, and
    // the returned root view is left detached.
    return ViewDataBinding.<FragmentGiftWallListBinding>inflateInternal(inflater, R.layout.fragment_gift_wall_list, null, false, component);
  }

  public static FragmentGiftWallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftWallListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_gift_wall_list.
    return (FragmentGiftWallListBinding)bind(component, view, R.layout.fragment_gift_wall_list);
  }
}
