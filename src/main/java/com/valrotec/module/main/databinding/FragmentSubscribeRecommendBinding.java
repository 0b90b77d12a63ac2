/*
 * Holds typed references to the views of the fragment_subscribe_recommend layout and the
 * SubscribeRecommendViewModel bound to it, and offers static ways to obtain an instance. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the shorter
 * forms fill in DataBindingUtil's default component. The bind overloads instead wrap a view that
 * was already inflated from the layout. The subclass implements setSubscribeRecommendViewModel,
 * which writes the protected model field read by the getter and then requests a rebind.
 */
package com.valrotec.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl.common.view.CustomRecyclerView;
import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.module.main.R;
import com.valrotec.module.main.ui.viewmodel.SubscribeRecommendViewModel;

public abstract class FragmentSubscribeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final View iuEmptyr;

  @NonNull
  public final NetworkTipsView noNetTips;

  @NonNull
  public final CustomRecyclerView rvRecyclerView;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllSubscribe;

  @Bindable
  protected SubscribeRecommendViewModel mSubscribeRecommendViewModel;

  /**
   * Each view argument is stored exactly as passed. The subclass casts them from slots of its
   * bindings array, so a view type changed in the layout must also be changed here.
   */
  protected FragmentSubscribeRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View iuEmptyr, NetworkTipsView noNetTips,
      CustomRecyclerView rvRecyclerView, ConsecutiveScrollerLayout scrollerLayout,
      SmartRefreshLayout smartRefreshLayout, TextView tvAllSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iuEmptyr = iuEmptyr;
    this.noNetTips = noNetTips;
    this.rvRecyclerView = rvRecyclerView;
    this.scrollerLayout = scrollerLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllSubscribe = tvAllSubscribe;
  }

  public abstract void setSubscribeRecommendViewModel(
      @Nullable SubscribeRecommendViewModel subscribeRecommendViewModel);

  /**
   * Returns null until a model is set, and again after null is set.
   */
  @Nullable
  public SubscribeRecommendViewModel getSubscribeRecommendViewModel() {
    return mSubscribeRecommendViewModel;
  }

  @NonNull
  public static FragmentSubscribeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentSubscribeRecommendBinding>inflateInternal(inflater, R.layout.fragment_subscribe_recommend, null, false, component);
  }

  @NonNull
  public static FragmentSubscribeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same defaulting as the single-argument inflate, but the caller chooses the parent and
    // whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscribeRecommendBinding>inflateInternal(inflater, R.layout.fragment_subscribe_recommend, root, attachToRoot, component);
  }

  public static FragmentSubscribeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscribeRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the binding is created for this layout. The cast holds only
    // for a view inflated from fragment_subscribe_recommend.
    return (FragmentSubscribeRecommendBinding)bind(component, view, R.layout.fragment_subscribe_recommend);
  }
}
