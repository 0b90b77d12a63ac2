/*
 * Declares the typed view references and the view model slot for a screen made of a top bar
 * include, a SmartRefreshLayout around a RecyclerViewVP2, and a status bar view, along with the
 * factory methods that create it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the rv_data_list layout, and both bind overloads go through the superclass bind with the
 * same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The model field is written by the subclass's
 * setBaseDataListViewModel, which also schedules the rebind.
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

import com.valrotec.android.tl.common.viewmodel.BaseDataListViewModel;

public abstract class RvDataListBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;
  @NonNull
  public final com.valrotec.android.tl.common.widget.RecyclerViewVP2 mRecyclerView;
  @NonNull
  public final android.widget.LinearLayout rootView;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final android.view.View statusBarView;
  @Bindable
  protected BaseDataListViewModel mBaseDataListViewModel;

  protected RvDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar,
      com.valrotec.android.tl.common.widget.RecyclerViewVP2 mRecyclerView,
      android.widget.LinearLayout rootView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.view.View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.mRecyclerView = mRecyclerView;
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the adapter and status
   * views pick up the new model.
   */
  public abstract void setBaseDataListViewModel(
      @Nullable BaseDataListViewModel baseDataListViewModel);

  @Nullable
  public BaseDataListViewModel getBaseDataListViewModel() {
    return mBaseDataListViewModel;
  }

  @NonNull
  public static RvDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent given with attachToRoot false supplies layout params without adding the view to it.
    return ViewDataBinding.<RvDataListBinding>inflateInternal(inflater, com.valrotec.android.tl_common.R.layout.rv_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<RvDataListBinding>inflateInternal(inflater, com.valrotec.android.tl_common.R.layout.rv_data_list, null, false, component);
  }

  @NonNull
  public static RvDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvDataListBinding)bind(component, view, com.valrotec.android.tl_common.R.layout.rv_data_list);
  }
}
