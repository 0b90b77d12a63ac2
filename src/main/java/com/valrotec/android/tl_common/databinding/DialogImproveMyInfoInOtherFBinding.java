/*
 * Holds the two TextViews of the dialog_improve_my_info_in_other_f layout and offers static ways
 * to inflate that layout or bind a copy already inflated. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those
 * call inflateInternal or bind with this layout's id. The subclass built there supplies both views
 * to the constructor. The class has no bindable variables, so it has no getters or setters.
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
 * Binding for the dialog_improve_my_info_in_other_f layout: one field per view with an id that the code uses.
 */
public abstract class DialogImproveMyInfoInOtherFBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btGoto;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Both views arrive already cast from the subclass; they are stored as given and never
   * reassigned.
   */
  protected DialogImproveMyInfoInOtherFBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btGoto, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoto = btGoto;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogImproveMyInfoInOtherFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImproveMyInfoInOtherFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImproveMyInfoInOtherFBinding>inflateInternal(inflater, R.layout.dialog_improve_my_info_in_other_f, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImproveMyInfoInOtherFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImproveMyInfoInOtherFBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false together give a detached view tree.
    return ViewDataBinding.<DialogImproveMyInfoInOtherFBinding>inflateInternal(inflater, R.layout.dialog_improve_my_info_in_other_f, null, false, component);
  }

  @NonNull
  public static DialogImproveMyInfoInOtherFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImproveMyInfoInOtherFBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImproveMyInfoInOtherFBinding)bind(component, view, R.layout.dialog_improve_my_info_in_other_f);
  }
}
