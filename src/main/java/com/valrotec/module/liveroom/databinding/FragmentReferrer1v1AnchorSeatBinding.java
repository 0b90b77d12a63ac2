/*
 * Exposes typed references to the five id-bearing views of the fragment_referrer_1v1__anchor_seat
 * layout, along with static factories that inflate that layout or wrap a view already inflated
 * from it. The layout has no variables, so the binding only holds views. Overloads without a
 * component argument forward with DataBindingUtil.getDefaultComponent(), and the component-taking
 * ones hand the layout id to ViewDataBinding to build the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.view.WaveView;
import com.valrotec.module.liveroom.R;

public abstract class FragmentReferrer1v1AnchorSeatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civPortrait;

  @NonNull
  public final FrameLayout flAnchorCameraView;

  @NonNull
  public final LinearLayout flAnchorOffline;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final WaveView waveSpeaking;

  /**
   * Arguments follow the order the subclass casts them from its bindings array. The root
   * ConstraintLayout is not among them and stays private to the subclass.
   */
  protected FragmentReferrer1v1AnchorSeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView civPortrait, FrameLayout flAnchorCameraView,
      LinearLayout flAnchorOffline, ImageView ivMicStatus, WaveView waveSpeaking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civPortrait = civPortrait;
    this.flAnchorCameraView = flAnchorCameraView;
    this.flAnchorOffline = flAnchorOffline;
    this.ivMicStatus = ivMicStatus;
    this.waveSpeaking = waveSpeaking;
  }

  @NonNull
  public static FragmentReferrer1v1AnchorSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentReferrer1v1AnchorSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here uses the same layout id, so all overloads yield the same binding type.
    return ViewDataBinding.<FragmentReferrer1v1AnchorSeatBinding>inflateInternal(inflater, R.layout.fragment_referrer_1v1__anchor_seat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferrer1v1AnchorSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentReferrer1v1AnchorSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferrer1v1AnchorSeatBinding>inflateInternal(inflater, R.layout.fragment_referrer_1v1__anchor_seat, null, false, component);
  }

  @NonNull
  public static FragmentReferrer1v1AnchorSeatBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentReferrer1v1AnchorSeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_referrer_1v1__anchor_seat.
    return (FragmentReferrer1v1AnchorSeatBinding)bind(component, view, R.layout.fragment_referrer_1v1__anchor_seat);
  }
}
