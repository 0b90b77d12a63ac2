/*
 * Gives typed access to the ring-window container and waiting label of dialog_ringing_window,
 * along with a bindable RingingWindowViewModel. Every inflate overload ends in inflateInternal
 * with R.layout.dialog_ringing_window, and bind wraps an already inflated root. The forms without
 * a component use DataBindingUtil's default one. The protected constructor fixes the two view
 * fields, and mRingingViewModel is null until setRingingViewModel or setVariable stores a value.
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

import com.valrotec.module.callkit.callkit.viewmodel.RingingWindowViewModel;
import com.obmemex.module.callkit.R;

public abstract class DialogRingingWindowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRingWindowContainer;

  @NonNull
  public final TextView tvWaitingLabel;

  /**
   * The bindable variable that getRingingViewModel returns.
   */
  @Bindable
  protected RingingWindowViewModel mRingingViewModel;

  protected DialogRingingWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRingWindowContainer, TextView tvWaitingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRingWindowContainer = flRingWindowContainer;
    this.tvWaitingLabel = tvWaitingLabel;
  }

  /**
   * The subclass stores the reference here and also reaches this setter from setVariable for
   * BR.ringingViewModel.
   */
  public abstract void setRingingViewModel(@Nullable RingingWindowViewModel ringingViewModel);

  @Nullable
  public RingingWindowViewModel getRingingViewModel() {
    return mRingingViewModel;
  }

  @NonNull
  public static DialogRingingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogRingingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogRingingWindowBinding>inflateInternal(inflater, R.layout.dialog_ringing_window, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogRingingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogRingingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the root comes back detached, and its XML layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<DialogRingingWindowBinding>inflateInternal(inflater, R.layout.dialog_ringing_window, null, false, bindingComponent);
  }

  public static DialogRingingWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @Deprecated
  public static DialogRingingWindowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of a dialog_ringing_window inflation; the general bind result is
    // cast to this type.
    return (DialogRingingWindowBinding)bind(bindingComponent, view, R.layout.dialog_ringing_window);
  }
}
