/*
 * Holds typed references to the views of the fragment_referred_seat_photos layout and one nullable
 * view-model variable, and offers static factories that build a binding either by inflating that
 * layout or by wrapping a view already inflated from it. Each overload without a component
 * argument forwards to its component-taking twin with DataBindingUtil.getDefaultComponent(). Those
 * twins pass the layout id to ViewDataBinding, which builds the concrete subclass. The view fields
 * are set once in the constructor and never reassigned, so callers can read them directly after
 * any factory returns.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.view.WaveView;
import com.valrotec.module.liveroom.R;
import com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel;
import com.youth.banner.Banner;

public abstract class FragmentReferredSeatPhotosBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerPhotos;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout flBlur;

  @NonNull
  public final FrameLayout flGetOneDown;

  @NonNull
  public final FrameLayout flPhotos;

  @NonNull
  public final FrameLayout flReferredPhotoView;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivEmptySeat;

  @NonNull
  public final ImageView ivInteractPlay;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInteractPlay;

  @NonNull
  public final TextView tvSettingVideoTips;

  @NonNull
  public final View viewLayer;

  @NonNull
  public final WaveView waveSpeaking;

  /**
   * Holds the last value passed to the setter, or null until one is set; getSeatPhotosViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ReferredSeatPhotosViewModel mSeatPhotosViewModel;

  /**
   * The view arguments must arrive in the order the subclass casts them from its bindings array,
   * or a view lands in the wrong field. _localFieldCount is the number of observable fields to
   * track, and the subclass passes 0.
   */
  protected FragmentReferredSeatPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerPhotos, ConstraintLayout clRoot,
      ConstraintLayout flBlur, FrameLayout flGetOneDown, FrameLayout flPhotos,
      FrameLayout flReferredPhotoView, ImageView ivBlur, ImageView ivDefault, ImageView ivEmptySeat,
      ImageView ivInteractPlay, ImageView ivPortrait, LinearLayout llDefault, TextView tvCount,
      TextView tvInteractPlay, TextView tvSettingVideoTips, View viewLayer, WaveView waveSpeaking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPhotos = bannerPhotos;
    this.clRoot = clRoot;
    this.flBlur = flBlur;
    this.flGetOneDown = flGetOneDown;
    this.flPhotos = flPhotos;
    this.flReferredPhotoView = flReferredPhotoView;
    this.ivBlur = ivBlur;
    this.ivDefault = ivDefault;
    this.ivEmptySeat = ivEmptySeat;
    this.ivInteractPlay = ivInteractPlay;
    this.ivPortrait = ivPortrait;
    this.llDefault = llDefault;
    this.tvCount = tvCount;
    this.tvInteractPlay = tvInteractPlay;
    this.tvSettingVideoTips = tvSettingVideoTips;
    this.viewLayer = viewLayer;
    this.waveSpeaking = waveSpeaking;
  }

  /**
   * The subclass implements this by storing the reference in mSeatPhotosViewModel, and its
   * setVariable routes here for BR.seatPhotosViewModel.
   */
  public abstract void setSeatPhotosViewModel(@Nullable ReferredSeatPhotosViewModel seatPhotosViewModel);

  @Nullable
  public ReferredSeatPhotosViewModel getSeatPhotosViewModel() {
    return mSeatPhotosViewModel;
  }

  @NonNull
  public static FragmentReferredSeatPhotosBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentReferredSeatPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_referred_seat_photos and returns its binding
    // typed as this abstract class, so callers never depend on the subclass.
    return ViewDataBinding.<FragmentReferredSeatPhotosBinding>inflateInternal(inflater, R.layout.fragment_referred_seat_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferredSeatPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and has no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentReferredSeatPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferredSeatPhotosBinding>inflateInternal(inflater, R.layout.fragment_referred_seat_photos, null, false, component);
  }

  @NonNull
  public static FragmentReferredSeatPhotosBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentReferredSeatPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast holds only if the
    // view was really inflated from fragment_referred_seat_photos.
    return (FragmentReferredSeatPhotosBinding)bind(component, view, R.layout.fragment_referred_seat_photos);
  }
}
