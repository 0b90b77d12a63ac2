/*
 * Holds typed references to the four views of the gift wall fragment layout (a FrameLayout tab
 * container, an indicator ImageView, a SlidingTabLayout and a ViewPager2) plus one bindable view
 * model slot. Callers get an instance from an inflate overload, or from bind on a view that is
 * already inflated, and each path ends in ViewDataBinding with the fixed id
 * R.layout.fragment_gift_wall. The view fields are final and set once in the constructor. The view
 * model changes only through the abstract setter that the subclass implements.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.ViewModelGiftWall;

public abstract class FragmentGiftWallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView ivTabIndicator;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  protected ViewModelGiftWall mGiftWallViewModel;

  protected FragmentGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTab, ImageView ivTabIndicator, SlidingTabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTab = flTab;
    this.ivTabIndicator = ivTabIndicator;
    this.tab = tab;
    this.vp2 = vp2;
  }

  /**
   * Implemented by the subclass; null is accepted, and getGiftWallViewModel then returns null.
   */
  public abstract void setGiftWallViewModel(@Nullable ViewModelGiftWall giftWallViewModel);

  @Nullable
  public ViewModelGiftWall getGiftWallViewModel() {
    return mGiftWallViewModel;
  }

  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component; when attachToRoot is
    // true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always describes fragment_gift_wall whatever component
    // is passed; root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<FragmentGiftWallBinding>inflateInternal(inflater, R.layout.fragment_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout attributes on the layout's root element
    // are not applied and the caller must add the view itself.
    return ViewDataBinding.<FragmentGiftWallBinding>inflateInternal(inflater, R.layout.fragment_gift_wall, null, false, component);
  }

  public static FragmentGiftWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_gift_wall.
    return (FragmentGiftWallBinding)bind(component, view, R.layout.fragment_gift_wall);
  }
}
