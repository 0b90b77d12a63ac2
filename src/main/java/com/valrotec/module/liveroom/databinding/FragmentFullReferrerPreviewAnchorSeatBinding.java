/*
 * Exposes the five views of the preview anchor seat layout and holds one bindable view model.
 * Callers set the model through the abstract setter and read it back through the getter. The
 * inflate and bind factories resolve the binding for
 * R.layout.fragment_full_referrer_preview_anchor_seat. The concrete class for that layout passes
 * the views into the constructor and implements the setter.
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
import com.valrotec.module.base.view.RotateView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewAnchorSeatViewModel;

//base class
public abstract class FragmentFullReferrerPreviewAnchorSeatBinding extends ViewDataBinding {
  /**
   * Set once from the constructor and never reassigned. flAnchorOffline is a LinearLayout, despite
   * its prefix.
   */
  @NonNull
  public final ImageView civPortrait;

  @NonNull
  public final FrameLayout flAnchorCameraView;

  @NonNull
  public final LinearLayout flAnchorOffline;

  @NonNull
  public final RotateView rotateView;

  @NonNull
  public final WaveView waveSpeaking;

  @Bindable
  protected MultiInteractPreviewAnchorSeatViewModel mMultiInteractPreviewAnchorSeatViewModel;

  /**
   * Views arrive positionally, so the subclass must pass them in exactly this order: civPortrait,
   * flAnchorCameraView, flAnchorOffline, rotateView, waveSpeaking.
   */
  protected FragmentFullReferrerPreviewAnchorSeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView civPortrait, FrameLayout flAnchorCameraView,
      LinearLayout flAnchorOffline, RotateView rotateView, WaveView waveSpeaking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civPortrait = civPortrait;
    this.flAnchorCameraView = flAnchorCameraView;
    this.flAnchorOffline = flAnchorOffline;
    this.rotateView = rotateView;
    this.waveSpeaking = waveSpeaking;
  }

  /**
   * Implemented by the subclass, which also routes setVariable calls for this model's BR id here.
   */
  public abstract void setMultiInteractPreviewAnchorSeatViewModel(
      @Nullable MultiInteractPreviewAnchorSeatViewModel multiInteractPreviewAnchorSeatViewModel);

  @Nullable
  public MultiInteractPreviewAnchorSeatViewModel getMultiInteractPreviewAnchorSeatViewModel() {
    return mMultiInteractPreviewAnchorSeatViewModel;
  }

  @NonNull
  public static FragmentFullReferrerPreviewAnchorSeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferrerPreviewAnchorSeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<FragmentFullReferrerPreviewAnchorSeatBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_preview_anchor_seat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullReferrerPreviewAnchorSeatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets layout params only when it is later added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferrerPreviewAnchorSeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<FragmentFullReferrerPreviewAnchorSeatBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_preview_anchor_seat, null, false, component);
  }

  public static FragmentFullReferrerPreviewAnchorSeatBinding bind(@NonNull View view) {
    // The view must come from this layout, since the lookup uses this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullReferrerPreviewAnchorSeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this class's layout id.
    return (FragmentFullReferrerPreviewAnchorSeatBinding)bind(component, view, R.layout.fragment_full_referrer_preview_anchor_seat);
  }
}
