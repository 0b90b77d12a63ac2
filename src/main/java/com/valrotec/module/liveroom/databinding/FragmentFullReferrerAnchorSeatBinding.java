/*
 * Declares the typed handle for the fragment_full_referrer_anchor_seat layout: five public final
 * views and one bindable ReferrerAnchorSeatViewModel slot, plus static factories. The inflate
 * overloads create the view tree through inflateInternal with this layout id, while the bind
 * overloads attach to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass passes the views to the protected
 * constructor and implements setSeatViewModel.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.view.WaveView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.model.ReferrerAnchorSeatViewModel;

public abstract class FragmentFullReferrerAnchorSeatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civPortrait;

  @NonNull
  public final FrameLayout flAnchorCameraView;

  /**
   * Typed as LinearLayout, so the layout must use that class for this id or the cast fails when
   * the binding is built.
   */
  @NonNull
  public final LinearLayout flAnchorOffline;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final WaveView waveSpeaking;

  /**
   * Holds the model last passed to setSeatViewModel; its type comes from the model package rather
   * than viewmodel.
   */
  @Bindable
  protected ReferrerAnchorSeatViewModel mSeatViewModel;

  /**
   * Stores each view once into final fields, after the base class has been set up with the root.
   */
  protected FragmentFullReferrerAnchorSeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView civPortrait, FrameLayout flAnchorCameraView,
      LinearLayout flAnchorOffline, ImageView ivMicStatus, WaveView waveSpeaking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civPortrait = civPortrait;
    this.flAnchorCameraView = flAnchorCameraView;
    this.flAnchorOffline = flAnchorOffline;
    this.ivMicStatus = ivMicStatus;
    this.waveSpeaking = waveSpeaking;
  }

  /**
   * Implemented by the subclass; getSeatViewModel returns the stored value, or null if nothing was
   * set.
   */
  public abstract void setSeatViewModel(@Nullable ReferrerAnchorSeatViewModel seatViewModel);

  @Nullable
  public ReferrerAnchorSeatViewModel getSeatViewModel() {
    return mSeatViewModel;
  }

  @NonNull
  public static FragmentFullReferrerAnchorSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferrerAnchorSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds the binding for it, which is cast to this
    // type.
    return ViewDataBinding.<FragmentFullReferrerAnchorSeatBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_anchor_seat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullReferrerAnchorSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferrerAnchorSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a tree the caller must add to a container itself.
    return ViewDataBinding.<FragmentFullReferrerAnchorSeatBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_anchor_seat, null, false, component);
  }

  public static FragmentFullReferrerAnchorSeatBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullReferrerAnchorSeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against this layout id and casts it to this type.
    return (FragmentFullReferrerAnchorSeatBinding)bind(component, view, R.layout.fragment_full_referrer_anchor_seat);
  }
}
