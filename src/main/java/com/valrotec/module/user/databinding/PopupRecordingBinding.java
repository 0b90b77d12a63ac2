/*
 * Declares the typed view fields and the RecordPopViewModel variable for the popup_recording
 * layout. It also provides static factories that either inflate that layout or attach to an
 * already inflated view, returning the binding the data binding library creates for it.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltavia.wavecanvas.view.WaveSurfaceView;
import com.veltavia.wavecanvas.view.WaveformView;
import com.valrotec.android.tl.common.view.CircularProgressView;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.RecordPopViewModel;

public abstract class PopupRecordingBinding extends ViewDataBinding {
  // Bindable Items
  @Bindable
  protected RecordPopViewModel mRecordViewModel;
  /**
   * Implementations store the model and mark it dirty, so the views pick it up on the next binding
   * pass.
   */
  public abstract void setRecordViewModel(@Nullable final RecordPopViewModel recordViewModel);

  /**
   * Returns the stored model, or null before any is set.
   */
  public RecordPopViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  // Views
  public final TextView idReleaseText;

  public final ImageView ivClose;

  public final ImageView ivMicrophone;

  public final ImageView ivRecordingComplete;

  public final ImageView ivRecordingStart;

  public final CircularProgressView recordProgress;

  public final CircularProgressView startProgress;

  public final TextView tvContent;

  public final TextView tvCountdown;

  public final TextView tvPreview;

  public final WaveformView waveFromView;

  public final WaveSurfaceView waveSurfaceView;

  /**
   * _localFieldCount is how many observable slots the base class reserves. The views are stored
   * exactly as passed, so callers must keep this parameter order.
   */
  protected PopupRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idReleaseText, ImageView ivClose, ImageView ivMicrophone,
      ImageView ivRecordingComplete, ImageView ivRecordingStart,
      CircularProgressView recordProgress, CircularProgressView startProgress,
      TextView tvContent, TextView tvCountdown, TextView tvPreview, WaveformView waveFromView,
      WaveSurfaceView waveSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idReleaseText = idReleaseText;
    this.ivClose = ivClose;
    this.ivMicrophone = ivMicrophone;
    this.ivRecordingComplete = ivRecordingComplete;
    this.ivRecordingStart = ivRecordingStart;
    this.recordProgress = recordProgress;
    this.startProgress = startProgress;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.tvPreview = tvPreview;
    this.waveFromView = waveFromView;
    this.waveSurfaceView = waveSurfaceView;
  }

  // Static Methods
  public static PopupRecordingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses the default binding component. When attachToParent is true, the inflated root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("unchecked")
  public static PopupRecordingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    // Inflates R.layout.popup_recording and binds it in one step. The cast relies on that layout
    // mapping to this binding type.
    return (PopupRecordingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_recording, parent, attachToParent, bindingComponent);
  }

  public static PopupRecordingBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is not attached, and its layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("unchecked")
  public static PopupRecordingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (PopupRecordingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_recording, null, false, bindingComponent);
  }

  public static PopupRecordingBinding bind(View view) {
    // Binds a view that is already inflated from popup_recording, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("unchecked")
  public static PopupRecordingBinding bind(View view, Object bindingComponent) {
    return (PopupRecordingBinding)bind(bindingComponent, view, R.layout.popup_recording);
  }
}
