/*
 * Exposes the cancel, confirm and content TextViews of the dialog_release_tip layout as typed,
 * final fields and supplies static inflate and bind entry points for that layout. Inflating goes
 * through ViewDataBinding.inflateInternal and binding an existing view goes through
 * ViewDataBinding.bind, each given R.layout.dialog_release_tip. Callers that pass no component get
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the dialog_release_tip layout: one field per view with an id that the code uses.
 */
public abstract class DialogReleaseTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The subclass supplies the three views in the order cancel, confirm, content; they are stored
   * once and never reassigned.
   */
  protected DialogReleaseTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogReleaseTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReleaseTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this path always inflates dialog_release_tip.
    return ViewDataBinding.<DialogReleaseTipBinding>inflateInternal(inflater, R.layout.dialog_release_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReleaseTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReleaseTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReleaseTipBinding>inflateInternal(inflater, R.layout.dialog_release_tip, null, false, component);
  }

  @NonNull
  public static DialogReleaseTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReleaseTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this abstract type; the object is the generated subclass for this
    // layout.
    return (DialogReleaseTipBinding)bind(component, view, R.layout.dialog_release_tip);
  }
}
