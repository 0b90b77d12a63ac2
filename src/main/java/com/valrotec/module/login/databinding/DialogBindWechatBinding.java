/*
 * Holds the two TextView fields of a dialog layout and the static factories that create its
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_bind_wechat, and every bind overload ends in bind with that same layout. The
 * short overloads only add DataBindingUtil's default component. A concrete subclass looks the
 * views up and passes them through the protected constructor.
 */
package com.valrotec.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.login.R;

/**
 * Binding for R.layout.dialog_bind_wechat; exposes the not-now and confirm buttons and declares
 * no variables.
 */
public abstract class DialogBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * _localFieldCount is the number of observed fields; the subclass in this package passes 0
   * because nothing is observed.
   */
  protected DialogBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm) {
    // The views are stored in final fields and never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the inflated view is returned without a
    // parent.
    return ViewDataBinding.<DialogBindWechatBinding>inflateInternal(inflater, R.layout.dialog_bind_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view that the caller must add to a
    // container.
    return ViewDataBinding.<DialogBindWechatBinding>inflateInternal(inflater, R.layout.dialog_bind_wechat, null, false, component);
  }

  @NonNull
  public static DialogBindWechatBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.dialog_bind_wechat or the binding lookup fails.
    return (DialogBindWechatBinding)bind(component, view, R.layout.dialog_bind_wechat);
  }
}
