/*
 * Declares typed references to the mic-permission dialog's views and the static ways to get a
 * binding for its layout. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_mic_permission_at_receive_call. The overloads without a component argument use
 * DataBindingUtil's default component. bind wraps a view that is already inflated. The four view
 * fields are set once by the constructor that a subclass calls with the views it found, and they
 * are final.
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
 * Binding for the dialog_mic_permission_at_receive_call layout: one field per view with an id that the code uses.
 */
public abstract class DialogMicPermissionAtReceiveCallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView civPortrait;

  @NonNull
  public final android.widget.LinearLayout llGoSetting;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views must
   * arrive in the order the subclass casts its bindings slots 1 to 4.
   */
  protected DialogMicPermissionAtReceiveCallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView civPortrait, android.widget.LinearLayout llGoSetting, android.widget.TextView tvMessage, android.widget.TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civPortrait = civPortrait;
    this.llGoSetting = llGoSetting;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static DialogMicPermissionAtReceiveCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicPermissionAtReceiveCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<DialogMicPermissionAtReceiveCallBinding>inflateInternal(inflater, R.layout.dialog_mic_permission_at_receive_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMicPermissionAtReceiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicPermissionAtReceiveCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<DialogMicPermissionAtReceiveCallBinding>inflateInternal(inflater, R.layout.dialog_mic_permission_at_receive_call, null, false, component);
  }

  @NonNull
  public static DialogMicPermissionAtReceiveCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicPermissionAtReceiveCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this layout on an existing view. The cast to this type
    // relies on that view being the root of this layout.
    return (DialogMicPermissionAtReceiveCallBinding)bind(component, view, R.layout.dialog_mic_permission_at_receive_call);
  }
}
