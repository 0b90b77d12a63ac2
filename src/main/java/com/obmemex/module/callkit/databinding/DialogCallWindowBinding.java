/*
 * Gives typed access to the ring-window container and the two labels of dialog_call_window, plus a
 * bindable CallWindowViewModel. Inflation goes through inflateInternal with
 * R.layout.dialog_call_window, and bind wraps an already inflated root. Overloads without a
 * component pass DataBindingUtil's default one. The protected constructor fixes the view fields,
 * and mCallViewModel stays null until setCallViewModel or setVariable stores a value.
 */
package com.obmemex.module.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.callkit.callkit.viewmodel.CallWindowViewModel;
import com.obmemex.module.callkit.R;

public abstract class DialogCallWindowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRingWindowContainer;

  @NonNull
  public final TextView tvRemainMoney;

  @NonNull
  public final TextView tvWaitingLabel;

  /**
   * Read through getCallViewModel and written by the subclass's setter.
   */
  @Bindable
  protected CallWindowViewModel mCallViewModel;

  /**
   * Takes the views in field order, which the subclass assembles from its mapping slots.
   */
  protected DialogCallWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRingWindowContainer, TextView tvRemainMoney, TextView tvWaitingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRingWindowContainer = flRingWindowContainer;
    this.tvRemainMoney = tvRemainMoney;
    this.tvWaitingLabel = tvWaitingLabel;
  }

  /**
   * The subclass also reaches this setter from setVariable when the id is BR.callViewModel.
   */
  public abstract void setCallViewModel(@Nullable CallWindowViewModel callViewModel);

  @Nullable
  public CallWindowViewModel getCallViewModel() {
    return mCallViewModel;
  }

  @NonNull
  public static DialogCallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogCallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogCallWindowBinding>inflateInternal(inflater, R.layout.dialog_call_window, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCallWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogCallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent returns a detached root whose XML layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<DialogCallWindowBinding>inflateInternal(inflater, R.layout.dialog_call_window, null, false, bindingComponent);
  }

  public static DialogCallWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @Deprecated
  public static DialogCallWindowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of a dialog_call_window inflation; the general bind result is
    // cast to this type.
    return (DialogCallWindowBinding)bind(bindingComponent, view, R.layout.dialog_call_window);
  }
}
