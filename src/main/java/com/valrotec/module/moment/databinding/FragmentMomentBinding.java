/*
 * Declares the moment fragment layout's views, its included header binding and the MomentViewModel
 * slot, plus the inflate and bind entry points for fragment_moment. The concrete subclass passes
 * in the views it found. It also implements setMomentViewModel, which writes the protected field
 * that getMomentViewModel returns. rvHead is a nested binding for an included header layout rather
 * than a plain view, so callers reach its views through that binding.
 */
package com.valrotec.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl.common.view.CustomRecyclerView;
import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.android.tl_common.databinding.RvHeaderSubscribeRecommendBinding;
import com.valrotec.module.moment.R;
import com.valrotec.module.moment.viewmodel.MomentViewModel;

public abstract class FragmentMomentBinding extends ViewDataBinding {

  @NonNull
  public final View inNoFriends;

  @NonNull
  public final NetworkTipsView noNetTips;

  /**
   * Holds the binding of the included header layout. Its root view is shown or hidden together
   * with the recommendation state.
   */
  @NonNull
  public final RvHeaderSubscribeRecommendBinding rvHead;

  @NonNull
  public final RecyclerView rvMoments;

  @NonNull
  public final CustomRecyclerView rvRecyclerView;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Bindable property set through setMomentViewModel; it stays null until a model is set.
   */
  @Bindable
  protected MomentViewModel mMomentViewModel;

  /**
   * The views arrive already located and cast. _localFieldCount gives the number of observed slots
   * the subclass uses.
   */
  protected FragmentMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View inNoFriends, NetworkTipsView noNetTips, RvHeaderSubscribeRecommendBinding rvHead,
      RecyclerView rvMoments, CustomRecyclerView rvRecyclerView,
      ConsecutiveScrollerLayout scrollerLayout, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inNoFriends = inNoFriends;
    this.noNetTips = noNetTips;
    this.rvHead = rvHead;
    this.rvMoments = rvMoments;
    this.rvRecyclerView = rvRecyclerView;
    this.scrollerLayout = scrollerLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setMomentViewModel(@Nullable MomentViewModel momentViewModel);

  @Nullable
  public MomentViewModel getMomentViewModel() {
    return mMomentViewModel;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_moment into parent, attaching it only when attachToParent is true.
    return ViewDataBinding.<FragmentMomentBinding>inflateInternal(inflater, R.layout.fragment_moment, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment; the caller adds the root itself.
    return ViewDataBinding.<FragmentMomentBinding>inflateInternal(inflater, R.layout.fragment_moment, null, false, component);
  }

  public static FragmentMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_moment for the cast to hold.
    return (FragmentMomentBinding)bind(component, view, R.layout.fragment_moment);
  }
}
