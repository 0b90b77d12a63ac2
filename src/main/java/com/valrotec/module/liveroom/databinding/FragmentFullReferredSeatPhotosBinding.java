/*
 * Declares the typed handle for the fragment_full_referred_seat_photos layout: seventeen public
 * final view fields, one bindable ReferredSeatPhotosViewModel slot, and static factories. The
 * inflate overloads reach inflateInternal with that layout id, while the bind overloads attach to
 * a view that has already been inflated. The overloads without a component argument substitute
 * DataBindingUtil's default component. A concrete subclass supplies the views to the protected
 * constructor and implements the view model setter.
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

public abstract class FragmentFullReferredSeatPhotosBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerPhotos;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as ConstraintLayout, so the layout must use that class for this id or the subclass's
   * cast throws ClassCastException during construction.
   */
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
  public final ImageView ivInteractPlay;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivSeatMaxShow;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final FrameLayout rtcLayout;

  @NonNull
  public final TextView tvInteractPlay;

  @NonNull
  public final TextView tvSettingVideoTips;

  @NonNull
  public final View viewLayer;

  /**
   * WaveView is the common view module's class; like every field here it is fixed once the
   * constructor finishes.
   */
  @NonNull
  public final WaveView waveSpeaking;

  @Bindable
  protected ReferredSeatPhotosViewModel mSeatPhotosViewModel;

  /**
   * Each view argument is stored once and never reassigned. The annotations expect non-null views,
   * and the local field count tells the base class how many observables it may track.
   */
  protected FragmentFullReferredSeatPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerPhotos, ConstraintLayout clRoot, ConstraintLayout flBlur,
      FrameLayout flGetOneDown, FrameLayout flPhotos, FrameLayout flReferredPhotoView,
      ImageView ivBlur, ImageView ivDefault, ImageView ivInteractPlay, ImageView ivPortrait,
      ImageView ivSeatMaxShow, LinearLayout llDefault, FrameLayout rtcLayout,
      TextView tvInteractPlay, TextView tvSettingVideoTips, View viewLayer, WaveView waveSpeaking) {
    // The base class must be set up with the root before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPhotos = bannerPhotos;
    this.clRoot = clRoot;
    this.flBlur = flBlur;
    this.flGetOneDown = flGetOneDown;
    this.flPhotos = flPhotos;
    this.flReferredPhotoView = flReferredPhotoView;
    this.ivBlur = ivBlur;
    this.ivDefault = ivDefault;
    this.ivInteractPlay = ivInteractPlay;
    this.ivPortrait = ivPortrait;
    this.ivSeatMaxShow = ivSeatMaxShow;
    this.llDefault = llDefault;
    this.rtcLayout = rtcLayout;
    this.tvInteractPlay = tvInteractPlay;
    this.tvSettingVideoTips = tvSettingVideoTips;
    this.viewLayer = viewLayer;
    this.waveSpeaking = waveSpeaking;
  }

  /**
   * Implemented by the subclass; the getter below returns the value this setter stored, or null if
   * none was set.
   */
  public abstract void setSeatPhotosViewModel(@Nullable ReferredSeatPhotosViewModel seatPhotosViewModel);

  @Nullable
  public ReferredSeatPhotosViewModel getSeatPhotosViewModel() {
    return mSeatPhotosViewModel;
  }

  @NonNull
  public static FragmentFullReferredSeatPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. When attachToRoot is false, root only supplies layout params,
    // following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferredSeatPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds its binding; the component chooses how
    // binding adapters are resolved.
    return ViewDataBinding.<FragmentFullReferredSeatPhotosBinding>inflateInternal(inflater, R.layout.fragment_full_referred_seat_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullReferredSeatPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the inflated root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullReferredSeatPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a standalone tree the caller must add to a container
    // itself.
    return ViewDataBinding.<FragmentFullReferredSeatPhotosBinding>inflateInternal(inflater, R.layout.fragment_full_referred_seat_photos, null, false, component);
  }

  public static FragmentFullReferredSeatPhotosBinding bind(@NonNull View view) {
    // For views already inflated from this layout; binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullReferredSeatPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against this layout id, then casts it to this type.
    return (FragmentFullReferredSeatPhotosBinding)bind(component, view, R.layout.fragment_full_referred_seat_photos);
  }
}
