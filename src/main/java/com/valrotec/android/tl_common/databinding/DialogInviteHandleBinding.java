/*
 * Exposes the eight id'd views of the dialog_invite_handle layout, one ImageView and seven
 * TextViews, as final fields. It offers static factories that inflate the layout or bind a view
 * already inflated from it. The overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and defer to the ones that take it, and those call
 * inflateInternal or bind with this layout's id. The concrete subclass created there passes all
 * eight views to the constructor in the order its slot table fixes.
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
 * Binding for the dialog_invite_handle layout: one field per view with an id that the code uses.
 */
public abstract class DialogInviteHandleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageHead;

  @NonNull
  public final android.widget.TextView textAge;

  @NonNull
  public final android.widget.TextView textCancel;

  @NonNull
  public final android.widget.TextView textCity;

  @NonNull
  public final android.widget.TextView textConfirm;

  @NonNull
  public final android.widget.TextView textConstellation;

  @NonNull
  public final android.widget.TextView textName;

  @NonNull
  public final android.widget.TextView textSex;

  /**
   * The parameter order matches slots 1 to 8 of the subclass, which lists the ids alphabetically.
   * Reordering the parameters without changing those casts would assign views to the wrong fields.
   */
  protected DialogInviteHandleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageHead, android.widget.TextView textAge, android.widget.TextView textCancel, android.widget.TextView textCity, android.widget.TextView textConfirm, android.widget.TextView textConstellation, android.widget.TextView textName, android.widget.TextView textSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.textAge = textAge;
    this.textCancel = textCancel;
    this.textCity = textCity;
    this.textConfirm = textConfirm;
    this.textConstellation = textConstellation;
    this.textName = textName;
    this.textSex = textSex;
  }

  @NonNull
  public static DialogInviteHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component, which may be null, is handed on unchanged to the overload that takes
    // a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteHandleBinding>inflateInternal(inflater, R.layout.dialog_invite_handle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<DialogInviteHandleBinding>inflateInternal(inflater, R.layout.dialog_invite_handle, null, false, component);
  }

  @NonNull
  public static DialogInviteHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteHandleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind returns to this type.
    return (DialogInviteHandleBinding)bind(component, view, R.layout.dialog_invite_handle);
  }
}
