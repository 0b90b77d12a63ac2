/*
 * Typed handle on the dialog_delete_comment layout. It exposes two TextViews and a plain View and
 * has no bindable variables. The static inflate and bind overloads resolve the default
 * DataBindingComponent and delegate to ViewDataBinding with R.layout.dialog_delete_comment. The
 * concrete subclass supplies the three views.
 */
package com.valrotec.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.moment.R;

public abstract class DialogDeleteCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final View line;

  /**
   * The subclass passes its bindings slots in the parameter order cancel, delete, line, not in
   * slot order.
   */
  protected DialogDeleteCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView deleteBtn, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.line = line;
  }

  @NonNull
  public static DialogDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component supplies any custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.<DialogDeleteCommentBinding>inflateInternal(inflater, R.layout.dialog_delete_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without parent layout params.
    return ViewDataBinding.<DialogDeleteCommentBinding>inflateInternal(inflater, R.layout.dialog_delete_comment, null, false, component);
  }

  public static DialogDeleteCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogDeleteCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a tree already inflated from this layout.
    return (DialogDeleteCommentBinding)bind(component, view, R.layout.dialog_delete_comment);
  }
}
