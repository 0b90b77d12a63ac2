/*
 * Exposes the root ConstraintLayout of the pop_window_finish_person_info layout as a typed field
 * and provides static factories. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and the shorter forms supply DataBindingUtil's default component. The bind
 * overloads wrap a view already inflated from the layout. No variable accessors are declared, so
 * the class only gives access to the view.
 */
package com.valrotec.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.main.R;

public abstract class PopWindowFinishPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * rootView is stored exactly as passed. The subclass supplies it from slot 0 of its bindings
   * array.
   */
  protected PopWindowFinishPersonInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  @NonNull
  public static PopWindowFinishPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWindowFinishPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view that the caller must add itself.
    return ViewDataBinding.<PopWindowFinishPersonInfoBinding>inflateInternal(inflater, R.layout.pop_window_finish_person_info, null, false, component);
  }

  @NonNull
  public static PopWindowFinishPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller picks the parent and attach behaviour, and the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWindowFinishPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopWindowFinishPersonInfoBinding>inflateInternal(inflater, R.layout.pop_window_finish_person_info, root, attachToRoot, component);
  }

  public static PopWindowFinishPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWindowFinishPersonInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from pop_window_finish_person_info.
    return (PopWindowFinishPersonInfoBinding)bind(component, view, R.layout.pop_window_finish_person_info);
  }
}
