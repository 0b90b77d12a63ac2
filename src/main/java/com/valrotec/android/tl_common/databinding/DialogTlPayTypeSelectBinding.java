/*
 * Gives the binding entry points for the dialog_tl_pay_type_select layout, which exposes no views
 * as fields. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.dialog_tl_pay_type_select, with the default component filled in where none is passed.
 * Callers that need child views get only the root through the inherited getRoot.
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
 * Binding for the dialog_tl_pay_type_select layout: one field per view with an id that the code uses.
 */
public abstract class DialogTlPayTypeSelectBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the generated subclass maps no view ids for this layout.
   */
  protected DialogTlPayTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTlPayTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the inflated tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTlPayTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTlPayTypeSelectBinding>inflateInternal(inflater, R.layout.dialog_tl_pay_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTlPayTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTlPayTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Here the parent is null and attachment is off, so the result stands alone until the caller
    // adds it to a container.
    return ViewDataBinding.<DialogTlPayTypeSelectBinding>inflateInternal(inflater, R.layout.dialog_tl_pay_type_select, null, false, component);
  }

  @NonNull
  public static DialogTlPayTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTlPayTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from dialog_tl_pay_type_select, since the
    // generic result is cast to this type.
    return (DialogTlPayTypeSelectBinding)bind(component, view, R.layout.dialog_tl_pay_type_select);
  }
}
