/*
 * Typed handle on the fragment_center_moment layout. It exposes four views, a Lottie animation, a
 * NetworkTipsView, a RecyclerView and a SmartRefreshLayout, along with a bindable
 * MomentCenterViewModel. The static inflate and bind overloads resolve the default
 * DataBindingComponent and delegate to ViewDataBinding with R.layout.fragment_center_moment. A
 * concrete subclass locates the views and implements setMomentViewModel. The getter returns the
 * stored model.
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

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl.common.view.NetworkTipsView;
import com.valrotec.module.moment.R;
import com.valrotec.module.moment.viewmodel.MomentCenterViewModel;

public abstract class FragmentCenterMomentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final NetworkTipsView noNetTips;

  @NonNull
  public final RecyclerView rvMoments;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected MomentCenterViewModel mMomentViewModel;

  protected FragmentCenterMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, NetworkTipsView noNetTips, RecyclerView rvMoments,
      SmartRefreshLayout smartRefreshLayout) {
    // The local field count from the subclass sizes the table of observable fields ViewDataBinding
    // keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.noNetTips = noNetTips;
    this.rvMoments = rvMoments;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Accepts null. The subclass decides how the layout reacts to a missing model.
   */
  public abstract void setMomentViewModel(@Nullable MomentCenterViewModel momentViewModel);

  @Nullable
  public MomentCenterViewModel getMomentViewModel() {
    // Null until a model has been set.
    return mMomentViewModel;
  }

  @NonNull
  public static FragmentCenterMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component supplies any custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentCenterMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentCenterMomentBinding>inflateInternal(inflater, R.layout.fragment_center_moment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCenterMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentCenterMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without parent layout params.
    return ViewDataBinding.<FragmentCenterMomentBinding>inflateInternal(inflater, R.layout.fragment_center_moment, null, false, component);
  }

  public static FragmentCenterMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCenterMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating again. The cast relies
    // on the layout id mapping to this class.
    return (FragmentCenterMomentBinding)bind(component, view, R.layout.fragment_center_moment);
  }
}
