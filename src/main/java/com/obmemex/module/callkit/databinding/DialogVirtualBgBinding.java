/*
 * Gives typed access to the RecyclerView and title label of dialog_virtual_bg and declares no
 * bindable variable. The inflate overloads end in inflateInternal with R.layout.dialog_virtual_bg,
 * and bind wraps an already inflated root. Forms without a component use DataBindingUtil's default
 * one. Both view fields are set once by the protected constructor, which subclasses call with the
 * views they have looked up.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obmemex.module.callkit.R;

public abstract class DialogVirtualBgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding before storing the
   * two views.
   */
  protected DialogVirtualBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVirtualBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogVirtualBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogVirtualBgBinding>inflateInternal(inflater, R.layout.dialog_virtual_bg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogVirtualBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogVirtualBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent returns a detached root whose XML layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<DialogVirtualBgBinding>inflateInternal(inflater, R.layout.dialog_virtual_bg, null, false, bindingComponent);
  }

  public static DialogVirtualBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // bindingComponent is a DataBindingComponent passed as Object
  @Deprecated
  public static DialogVirtualBgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of a dialog_virtual_bg inflation; the general bind result is
    // cast to this type.
    return (DialogVirtualBgBinding)bind(bindingComponent, view, R.layout.dialog_virtual_bg);
  }
}
