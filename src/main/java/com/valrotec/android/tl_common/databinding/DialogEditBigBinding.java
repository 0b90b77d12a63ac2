/*
 * Holds an edit field, an icon, a confirm text view, a content-count text view and a title from
 * the dialog_edit_big layout. Static methods inflate that layout or bind a view already inflated
 * from it. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those pass the layout id to the ViewDataBinding helpers.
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
 * Binding for the dialog_edit_big layout: one field per view with an id that the code uses.
 */
public abstract class DialogEditBigBinding extends ViewDataBinding {
  /**
   * The binding writes nothing to this field's text; any input handling is done by callers.
   */
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContentCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The five views arrive by position, in the order of the concrete binding's slots 1 to 5, and
   * are stored once.
   */
  protected DialogEditBigBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etContent, android.widget.ImageView ivIcon, android.widget.TextView tvConfirm, android.widget.TextView tvContentCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivIcon = ivIcon;
    this.tvConfirm = tvConfirm;
    this.tvContentCount = tvContentCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEditBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only when root is non-null.
    return ViewDataBinding.<DialogEditBigBinding>inflateInternal(inflater, R.layout.dialog_edit_big, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view tree; the caller adds the binding's root to a container.
    return ViewDataBinding.<DialogEditBigBinding>inflateInternal(inflater, R.layout.dialog_edit_big, null, false, component);
  }

  @NonNull
  public static DialogEditBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast narrows the helper's result.
    return (DialogEditBigBinding)bind(component, view, R.layout.dialog_edit_big);
  }
}
