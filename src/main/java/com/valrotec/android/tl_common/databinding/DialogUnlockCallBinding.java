/*
 * Gives typed access to the dialog_unlock_call layout: three LinearLayout rows and two text views.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.dialog_unlock_call, and
 * the overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * generated subclass passes the five views through the protected constructor in slot order, and
 * callers use the public final fields to attach listeners or set text.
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
 * Binding for the dialog_unlock_call layout: one field per view with an id that the code uses.
 */
public abstract class DialogUnlockCallBinding extends ViewDataBinding {
  /**
   * The three LinearLayout fields are row containers, so a click listener on one covers the whole
   * row rather than a single child.
   */
  @NonNull
  public final android.widget.LinearLayout llAudioCall;

  @NonNull
  public final android.widget.LinearLayout llCancel;

  @NonNull
  public final android.widget.LinearLayout llVideoCall;

  @NonNull
  public final android.widget.TextView tvLiaoMoney;

  @NonNull
  public final android.widget.TextView tvVideoCallLiaoMoney;

  /**
   * Parameter order follows slots 1 to 5 in the subclass's bindings array: llAudioCall, llCancel,
   * llVideoCall, tvLiaoMoney, tvVideoCallLiaoMoney.
   */
  protected DialogUnlockCallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAudioCall, android.widget.LinearLayout llCancel, android.widget.LinearLayout llVideoCall, android.widget.TextView tvLiaoMoney, android.widget.TextView tvVideoCallLiaoMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAudioCall = llAudioCall;
    this.llCancel = llCancel;
    this.llVideoCall = llVideoCall;
    this.tvLiaoMoney = tvLiaoMoney;
    this.tvVideoCallLiaoMoney = tvVideoCallLiaoMoney;
  }

  @NonNull
  public static DialogUnlockCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockCallBinding>inflateInternal(inflater, R.layout.dialog_unlock_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachment off, so the caller places the returned root itself.
    return ViewDataBinding.<DialogUnlockCallBinding>inflateInternal(inflater, R.layout.dialog_unlock_call, null, false, component);
  }

  @NonNull
  public static DialogUnlockCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockCallBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_unlock_call tree, since the result is cast to this type.
    return (DialogUnlockCallBinding)bind(component, view, R.layout.dialog_unlock_call);
  }
}
