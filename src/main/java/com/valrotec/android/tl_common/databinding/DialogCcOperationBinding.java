/*
 * Wraps the dialog_cc_operation layout as a typed binding. It holds final references to six
 * TextViews and one plain View from that layout, plus one bindable view-model slot, mv. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_cc_operation. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). setMv is abstract, and DialogCcOperationBindingImpl
 * supplies it along with the logic that shows or hides views.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.viewmodel.CCOperationDialogVM;
import com.valrotec.android.tl_common.R;

public abstract class DialogCcOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvCloseUnlike;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvUnlike;

  @NonNull
  public final View vSplit;

  /**
   * Written only through the subclass's setMv. getMv reads it back, so it stays null until a view
   * model is set.
   */
  @Bindable
  protected CCOperationDialogVM mMv;

  /**
   * The subclass casts each view argument out of its mapped-bindings array. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for expressions.
   */
  protected DialogCcOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView tvCloseUnlike, TextView tvDelete, TextView tvReport,
      TextView tvSubscribe, TextView tvUnlike, View vSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tvCloseUnlike = tvCloseUnlike;
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
    this.tvSubscribe = tvSubscribe;
    this.tvUnlike = tvUnlike;
    this.vSplit = vSplit;
  }

  public abstract void setMv(@Nullable CCOperationDialogVM mv);

  @Nullable
  public CCOperationDialogVM getMv() {
    return mMv;
  }

  @NonNull
  public static DialogCcOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the ones at the other component-free factories resolve the default binding
    // component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCcOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCcOperationBinding>inflateInternal(inflater, R.layout.dialog_cc_operation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCcOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCcOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is detached until the
    // caller adds it to a container or hands it to a dialog.
    return ViewDataBinding.<DialogCcOperationBinding>inflateInternal(inflater, R.layout.dialog_cc_operation, null, false, component);
  }

  @NonNull
  public static DialogCcOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCcOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the view is bound as dialog_cc_operation. The cast holds
    // only for a view inflated from that layout.
    return (DialogCcOperationBinding)bind(component, view, R.layout.dialog_cc_operation);
  }
}
