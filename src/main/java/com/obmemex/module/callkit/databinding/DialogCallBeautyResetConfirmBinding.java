/*
 * Gives typed access to the three TextViews of the dialog_call_beauty_reset_confirm layout, with
 * static inflate and bind overloads that create or wrap its view tree through ViewDataBinding.
 */
package com.obmemex.module.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmemex.module.callkit.R;

public abstract class DialogCallBeautyResetConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancal;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three text views as passed; the concrete subclass reads them from its slot array.
   */
  protected DialogCallBeautyResetConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancal, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancal = tvCancal;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCallBeautyResetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the new tree is added to
    // root or root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallBeautyResetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the one below, and both are fixed to
    // R.layout.dialog_call_beauty_reset_confirm.
    return ViewDataBinding.<DialogCallBeautyResetConfirmBinding>inflateInternal(inflater, R.layout.dialog_call_beauty_reset_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallBeautyResetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallBeautyResetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<DialogCallBeautyResetConfirmBinding>inflateInternal(inflater, R.layout.dialog_call_beauty_reset_confirm, null, false, component);
  }

  public static DialogCallBeautyResetConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallBeautyResetConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_call_beauty_reset_confirm.
    return (DialogCallBeautyResetConfirmBinding)bind(component, view, R.layout.dialog_call_beauty_reset_confirm);
  }
}
