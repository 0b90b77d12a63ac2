/*
 * Binds fragment_gift to a LinearLayout named indicator, a ViewPager2, and one
 * LiveRoomGiftViewModel variable. Every static inflate and bind overload ends in the
 * ViewDataBinding library with this layout id. The library builds the concrete subclass and passes
 * both views into the protected constructor. The view model is set through the abstract
 * setMViewModel and read back through getMViewModel.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.viewmodel.LiveRoomGiftViewModel;

public abstract class FragmentGiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Last value given to setMViewModel, or null until one is set.
   */
  @Bindable
  protected LiveRoomGiftViewModel mMViewModel;

  protected FragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicator, ViewPager2 viewPager2) {
    // _localFieldCount comes from the subclass and tells the base class how many observable fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager2 = viewPager2;
  }

  public abstract void setMViewModel(LiveRoomGiftViewModel mViewModel);

  public LiveRoomGiftViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the root comes back detached.
    return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, null, false, component);
  }

  public static FragmentGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_gift, and the cast narrows the base result to this
    // type.
    return (FragmentGiftBinding)bind(component, view, R.layout.fragment_gift);
  }
}
