/*
 * Declares the views of the gift activity layout: an SVGA player view, a tab layout and a
 * ViewPager2, plus a bindable GiftViewModel. The constructor stores each view reference once in a
 * final field. The inflate overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one, which call inflateInternal with R.layout.activity_gift. The bind
 * overloads wrap an existing view of that layout instead. The concrete subclass implements the
 * view model setter.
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

import com.flyco.tablayout.CommonTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.GiftViewModel;

public abstract class ActivityGiftBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView newMessagePlayGift;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpGiftList;

  @Bindable
  protected GiftViewModel mGiftViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ActivityGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView newMessagePlayGift, CommonTabLayout tabLayout, ViewPager2 vpGiftList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newMessagePlayGift = newMessagePlayGift;
    this.tabLayout = tabLayout;
    this.vpGiftList = vpGiftList;
  }

  /**
   * How a new view model affects the views is decided by the implementing subclass.
   */
  public abstract void setGiftViewModel(@Nullable GiftViewModel giftViewModel);

  @Nullable
  public GiftViewModel getGiftViewModel() {
    return mGiftViewModel;
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, following LayoutInflater's
    // rules.
    return ViewDataBinding.<ActivityGiftBinding>inflateInternal(inflater, R.layout.activity_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityGiftBinding>inflateInternal(inflater, R.layout.activity_gift, null, false, component);
  }

  public static ActivityGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_gift layout, since the lookup is keyed by that
    // layout id.
    return (ActivityGiftBinding)bind(component, view, R.layout.activity_gift);
  }
}
