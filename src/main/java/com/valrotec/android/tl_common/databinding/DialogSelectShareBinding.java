/*
 * Exposes the cancel TextView and three ConstraintLayouts of the dialog_select_share layout as
 * typed, final fields and offers static inflate and bind entry points for that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, with R.layout.dialog_select_share. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers get the generated subclass back, typed as this
 * abstract class.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;

/**
 * Binding for the dialog_select_share layout: one field per view with an id that the code uses.
 */
public abstract class DialogSelectShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCircle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCopy;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWechat;

  /**
   * The subclass passes bindings slots 1 to 4 in parameter order. The three ConstraintLayout
   * parameters share a type, so swapping them would still compile.
   */
  protected DialogSelectShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, androidx.constraintlayout.widget.ConstraintLayout clCircle, androidx.constraintlayout.widget.ConstraintLayout clCopy, androidx.constraintlayout.widget.ConstraintLayout clWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clCircle = clCircle;
    this.clCopy = clCopy;
    this.clWechat = clWechat;
  }

  @NonNull
  public static DialogSelectShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to dialog_select_share for this path.
    return ViewDataBinding.<DialogSelectShareBinding>inflateInternal(inflater, R.layout.dialog_select_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false; the caller attaches the returned root.
    return ViewDataBinding.<DialogSelectShareBinding>inflateInternal(inflater, R.layout.dialog_select_share, null, false, component);
  }

  @NonNull
  public static DialogSelectShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectShareBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the base result is cast to this type.
    return (DialogSelectShareBinding)bind(component, view, R.layout.dialog_select_share);
  }
}
