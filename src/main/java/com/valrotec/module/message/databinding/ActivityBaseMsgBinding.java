/*
 * Gives typed access to the views of the activity_base_msg layout and holds a BaseMessageViewModel
 * slot for data binding. The static inflate and bind factories pass the layout id to the
 * ViewDataBinding machinery, which creates the concrete subclass. That subclass then fills the
 * final view fields through the protected constructor. Callers get a binding from one of the
 * factories and then hand in the view model through the abstract setter.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.BaseMessageViewModel;

public abstract class ActivityBaseMsgBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView newMessagePlayGift;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tlMsgTitle;

  /**
   * This is the binding of the included top bar layout rather than a plain view, so the top bar's
   * own views are reached through it.
   */
  @NonNull
  public final IncludeTopBarBinding topBar;

  @NonNull
  public final ViewPager2 vpMsgList;

  /**
   * Only the subclass setter writes this field; the getter reads it back.
   */
  @Bindable
  protected BaseMessageViewModel mBaseMsgViewModel;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks. The view
   * arguments arrive already resolved from the inflated hierarchy.
   */
  protected ActivityBaseMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView newMessagePlayGift, View statusBarView, TabLayout tlMsgTitle,
      IncludeTopBarBinding topBar, ViewPager2 vpMsgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newMessagePlayGift = newMessagePlayGift;
    this.statusBarView = statusBarView;
    this.tlMsgTitle = tlMsgTitle;
    this.topBar = topBar;
    this.vpMsgList = vpMsgList;
  }

  public abstract void setBaseMsgViewModel(@Nullable BaseMessageViewModel baseMsgViewModel);

  @Nullable
  public BaseMessageViewModel getBaseMsgViewModel() {
    return mBaseMsgViewModel;
  }

  @NonNull
  public static ActivityBaseMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseMsgBinding>inflateInternal(inflater, R.layout.activity_base_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseMsgBinding>inflateInternal(inflater, R.layout.activity_base_msg, null, false, component);
  }

  public static ActivityBaseMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from activity_base_msg instead of inflating a new one.
    return (ActivityBaseMsgBinding)bind(component, view, R.layout.activity_base_msg);
  }
}
