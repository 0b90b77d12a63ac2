/*
 * Holds the save button, the DateTimePicker and the age-range text view of the dialog_birth_date
 * layout. Static methods return a binding by inflating that layout or by attaching to a view
 * already inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which hand the layout
 * id to the ViewDataBinding helpers.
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
 * Binding for the dialog_birth_date layout: one field per view with an id that the code uses.
 */
public abstract class DialogBirthDateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSave;

  /**
   * Typed as the picker library's DateTimePicker; the concrete binding casts the found view to
   * this class, so any other view type under this id fails when the binding is built.
   */
  @NonNull
  public final com.loper7.date_time_picker.DateTimePicker dateTimePicker;

  @NonNull
  public final android.widget.TextView tvAgeRange;

  /**
   * The views arrive positionally and are stored once in final fields.
   */
  protected DialogBirthDateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSave, com.loper7.date_time_picker.DateTimePicker dateTimePicker, android.widget.TextView tvAgeRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.dateTimePicker = dateTimePicker;
    this.tvAgeRange = tvAgeRange;
  }

  @NonNull
  public static DialogBirthDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBirthDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBirthDateBinding>inflateInternal(inflater, R.layout.dialog_birth_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBirthDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBirthDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view wherever it is needed.
    return ViewDataBinding.<DialogBirthDateBinding>inflateInternal(inflater, R.layout.dialog_birth_date, null, false, component);
  }

  @NonNull
  public static DialogBirthDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBirthDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view; the cast then narrows the
    // result to this type.
    return (DialogBirthDateBinding)bind(component, view, R.layout.dialog_birth_date);
  }
}
