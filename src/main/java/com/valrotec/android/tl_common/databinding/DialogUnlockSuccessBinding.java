/*
 * Gives the binding entry points for the dialog_unlock_success layout, which exposes no view
 * fields. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.dialog_unlock_success, and the default component is filled in where none is passed.
 * Callers reach the views only through the inherited root.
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
 * Binding for the dialog_unlock_success layout: one field per view with an id that the code uses.
 */
public abstract class DialogUnlockSuccessBinding extends ViewDataBinding {
  /**
   * Takes no views because the generated subclass maps no ids for this layout.
   */
  protected DialogUnlockSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and using root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockSuccessBinding>inflateInternal(inflater, R.layout.dialog_unlock_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root is unparented.
    return ViewDataBinding.<DialogUnlockSuccessBinding>inflateInternal(inflater, R.layout.dialog_unlock_success, null, false, component);
  }

  @NonNull
  public static DialogUnlockSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of a tree inflated from dialog_unlock_success.
    return (DialogUnlockSuccessBinding)bind(component, view, R.layout.dialog_unlock_success);
  }
}
