/*
 * Declares the typed views of the fragment_multi_interact_preview_anchor_seat layout (a portrait,
 * a camera container, an offline panel, a mic-status icon and a wave view) together with a
 * bindable anchor-seat view model. Static factories inflate the layout or wrap an existing view
 * and return the binding instance. The default-component overloads forward to the overloads that
 * take a component.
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
import com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewAnchorSeatViewModel;

public abstract class FragmentMultiInteractPreviewAnchorSeatBinding extends ViewDataBinding {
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

  @Bindable
  protected MultiInteractPreviewAnchorSeatViewModel mMultiInteractPreviewAnchorSeatViewModel;

  /**
   * Views are passed in alphabetical field order, and a subclass must supply them in exactly this
   * order for each field to receive the right view.
   */
  protected FragmentMultiInteractPreviewAnchorSeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView civPortrait, FrameLayout flAnchorCameraView,
      LinearLayout flAnchorOffline, ImageView ivMicStatus, WaveView waveSpeaking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civPortrait = civPortrait;
    this.flAnchorCameraView = flAnchorCameraView;
    this.flAnchorOffline = flAnchorOffline;
    this.ivMicStatus = ivMicStatus;
    this.waveSpeaking = waveSpeaking;
  }

  public abstract void setMultiInteractPreviewAnchorSeatViewModel(
      @Nullable MultiInteractPreviewAnchorSeatViewModel multiInteractPreviewAnchorSeatViewModel);

  @Nullable
  public MultiInteractPreviewAnchorSeatViewModel getMultiInteractPreviewAnchorSeatViewModel() {
    return mMultiInteractPreviewAnchorSeatViewModel;
  }

  @NonNull
  public static FragmentMultiInteractPreviewAnchorSeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; when attachToRoot is true the result is added to
    // root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiInteractPreviewAnchorSeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the anchor-seat layout resource and returns its binding cast to
    // this type.
    return ViewDataBinding.<FragmentMultiInteractPreviewAnchorSeatBinding>inflateInternal(inflater, R.layout.fragment_multi_interact_preview_anchor_seat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiInteractPreviewAnchorSeatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached view tree with no parent, because the forwarded call passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiInteractPreviewAnchorSeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiInteractPreviewAnchorSeatBinding>inflateInternal(inflater, R.layout.fragment_multi_interact_preview_anchor_seat, null, false, component);
  }

  @NonNull
  public static FragmentMultiInteractPreviewAnchorSeatBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiInteractPreviewAnchorSeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id identifies which binding class to produce for the view; the result is cast to
    // this abstract type.
    return (FragmentMultiInteractPreviewAnchorSeatBinding)bind(component, view, R.layout.fragment_multi_interact_preview_anchor_seat);
  }
}
