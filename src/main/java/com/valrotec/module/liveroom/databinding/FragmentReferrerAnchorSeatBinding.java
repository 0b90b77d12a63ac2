/*
 * Declares the typed binding for fragment_referrer_anchor_seat: three public view fields, a
 * bindable seat view model and static factories that inflate or bind that layout. A subclass fills
 * the view fields through the constructor and implements setSeatViewModel. Factories without a
 * component argument fetch DataBindingUtil's default component and delegate to the overloads that
 * take one, which inflate or map the layout and cast the result to this type.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.model.ReferrerAnchorSeatViewModel;

public abstract class FragmentReferrerAnchorSeatBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView civPortrait;

  @NonNull
  public final android.widget.FrameLayout flAnchorCameraView;

  /**
   * Typed LinearLayout, so code that reads this field gets a LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout flAnchorOffline;

  /**
   * Written by the subclass setter; getSeatViewModel returns null until a view model is set.
   */
  @Bindable
  protected ReferrerAnchorSeatViewModel mSeatViewModel;

  protected FragmentReferrerAnchorSeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView civPortrait,
      android.widget.FrameLayout flAnchorCameraView, android.widget.LinearLayout flAnchorOffline) {
    // _localFieldCount tells the base class how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.civPortrait = civPortrait;
    this.flAnchorCameraView = flAnchorCameraView;
    this.flAnchorOffline = flAnchorOffline;
  }

  public abstract void setSeatViewModel(@Nullable ReferrerAnchorSeatViewModel seatViewModel);

  @Nullable
  public ReferrerAnchorSeatViewModel getSeatViewModel() {
    return mSeatViewModel;
  }

  @NonNull
  public static FragmentReferrerAnchorSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferrerAnchorSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferrerAnchorSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding created for it, typed as this class.
    return ViewDataBinding.<FragmentReferrerAnchorSeatBinding>inflateInternal(inflater, R.layout.fragment_referrer_anchor_seat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReferrerAnchorSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferrerAnchorSeatBinding>inflateInternal(inflater, R.layout.fragment_referrer_anchor_seat, null, false, component);
  }

  public static FragmentReferrerAnchorSeatBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferrerAnchorSeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (FragmentReferrerAnchorSeatBinding)bind(component, view, R.layout.fragment_referrer_anchor_seat);
  }
}
