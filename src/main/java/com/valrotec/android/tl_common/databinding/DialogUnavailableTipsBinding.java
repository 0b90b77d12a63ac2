/*
 * Gives typed access to the dialog_unavailable_tips layout, whose only exposed view is the tvKnown
 * text view. The static inflate and bind methods all end in ViewDataBinding with
 * R.layout.dialog_unavailable_tips, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() on. The generated subclass fills the field through the
 * protected constructor, and callers read it after inflation.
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
 * Binding for the dialog_unavailable_tips layout: one field per view with an id that the code uses.
 */
public abstract class DialogUnavailableTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvKnown;

  /**
   * tvKnown comes from slot 1 of the bindings array that the generated subclass maps.
   */
  protected DialogUnavailableTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvKnown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKnown = tvKnown;
  }

  @NonNull
  public static DialogUnavailableTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; when false, root contributes only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnavailableTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnavailableTipsBinding>inflateInternal(inflater, R.layout.dialog_unavailable_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnavailableTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnavailableTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // parameters.
    return ViewDataBinding.<DialogUnavailableTipsBinding>inflateInternal(inflater, R.layout.dialog_unavailable_tips, null, false, component);
  }

  @NonNull
  public static DialogUnavailableTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnavailableTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_unavailable_tips tree.
    return (DialogUnavailableTipsBinding)bind(component, view, R.layout.dialog_unavailable_tips);
  }
}
