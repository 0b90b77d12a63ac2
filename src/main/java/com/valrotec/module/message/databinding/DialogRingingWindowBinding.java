/*
 * Exposes the views of the dialog_ringing_window layout as typed fields and keeps the
 * RingingWindowViewModel that the layout declares as a variable. Callers get an instance only
 * through the static inflate and bind factories, which all end in the base class's inflateInternal
 * or bind with this one layout id, so the object returned is the subclass the data binding library
 * pairs with that layout. The subclass finds the views, fills the final fields once in its
 * constructor and supplies setRingingViewModel.
 */
package com.valrotec.module.message.databinding;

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
import com.valrotec.module.message.R;

public abstract class DialogRingingWindowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRingWindowContainer;

  @NonNull
  public final TextView tvWaitingLabel;

  /**
   * Marked Bindable so the variable has a BR id that setVariable can route to; it stays null until
   * setRingingViewModel stores a value, and getRingingViewModel returns it unchanged.
   */
  @Bindable
  protected RingingWindowViewModel mRingingViewModel;

  /**
   * Takes views the subclass has already found in the inflated tree and passes _localFieldCount to
   * the base class unchanged; the two view fields are final, so they are fixed for the life of the
   * binding.
   */
  protected DialogRingingWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRingWindowContainer, TextView tvWaitingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRingWindowContainer = flRingWindowContainer;
    this.tvWaitingLabel = tvWaitingLabel;
  }

  /**
   * Abstract so the subclass decides what storing the variable triggers; passing null is allowed
   * by the annotation.
   */
  public abstract void setRingingViewModel(@Nullable RingingWindowViewModel ringingViewModel);

  @Nullable
  public RingingWindowViewModel getRingingViewModel() {
    return mRingingViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new view is added to root, and
   * with false root only supplies layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static DialogRingingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the no-parent variant, so both resolve to the same
   * layout id and the cast result type.
   */
  @NonNull
  @Deprecated
  public static DialogRingingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRingingWindowBinding>inflateInternal(inflater, R.layout.dialog_ringing_window, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRingingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static DialogRingingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRingingWindowBinding>inflateInternal(inflater, R.layout.dialog_ringing_window, null, false, component);
  }

  /**
   * For a view tree that was already inflated from dialog_ringing_window; the base bind looks up
   * or builds the binding for that layout id.
   */
  public static DialogRingingWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from this layout, because the library picks the binding
   * class by layout id.
   */
  @Deprecated
  public static DialogRingingWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRingingWindowBinding)bind(component, view, R.layout.dialog_ringing_window);
  }
}
