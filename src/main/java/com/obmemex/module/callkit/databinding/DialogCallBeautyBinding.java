/*
 * Exposes the views of the dialog_call_beauty layout as typed final fields: a SeekBar, a TextView,
 * three ImageViews, LinearLayout rows and two ConstraintLayouts. There is no binding variable, so
 * the binding only gives direct view access. The static inflate and bind overloads create or wrap
 * the view tree through ViewDataBinding, which returns the concrete subclass that fills the
 * fields.
 */
package com.obmemex.module.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmemex.module.callkit.R;

public abstract class DialogCallBeautyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSet;

  @NonNull
  public final ConstraintLayout flSeekBar;

  @NonNull
  public final ImageView ivLighteningIcon;

  @NonNull
  public final ImageView ivRednessIcon;

  @NonNull
  public final ImageView ivSmoothnessIcon;

  @NonNull
  public final LinearLayout llReSet;

  @NonNull
  public final LinearLayout llSetLightening;

  @NonNull
  public final LinearLayout llSetRedness;

  @NonNull
  public final LinearLayout llSetSmoothness;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores each view argument as is; the subclass supplies them from the slot array it builds, and
   * _localFieldCount goes to ViewDataBinding for observable tracking.
   */
  protected DialogCallBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSet, ConstraintLayout flSeekBar, ImageView ivLighteningIcon,
      ImageView ivRednessIcon, ImageView ivSmoothnessIcon, LinearLayout llReSet,
      LinearLayout llSetLightening, LinearLayout llSetRedness, LinearLayout llSetSmoothness,
      SeekBar seekBar, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSet = clSet;
    this.flSeekBar = flSeekBar;
    this.ivLighteningIcon = ivLighteningIcon;
    this.ivRednessIcon = ivRednessIcon;
    this.ivSmoothnessIcon = ivSmoothnessIcon;
    this.llReSet = llReSet;
    this.llSetLightening = llSetLightening;
    this.llSetRedness = llSetRedness;
    this.llSetSmoothness = llSetSmoothness;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DialogCallBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. With attachToRoot true the new tree is
    // added to root; otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with R.layout.dialog_call_beauty, so that id alone
    // decides which views the fields point to.
    return ViewDataBinding.<DialogCallBeautyBinding>inflateInternal(inflater, R.layout.dialog_call_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without parent layout
    // parameters, which the caller must place itself.
    return ViewDataBinding.<DialogCallBeautyBinding>inflateInternal(inflater, R.layout.dialog_call_beauty, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_call_beauty without creating new views.
   */
  public static DialogCallBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.dialog_call_beauty; any other layout
    // gives a binding of a different type.
    return (DialogCallBeautyBinding)bind(component, view, R.layout.dialog_call_beauty);
  }
}
