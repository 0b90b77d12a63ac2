/*
 * Typed handle on the dialog_comment_input layout. It exposes the InputBar widget and a bindable
 * CommentDialogViewModel. The static inflate and bind overloads resolve the default
 * DataBindingComponent and delegate to ViewDataBinding with R.layout.dialog_comment_input. The
 * concrete subclass locates the InputBar and implements the setter.
 */
package com.valrotec.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.widget.InputBar;
import com.valrotec.module.moment.R;
import com.valrotec.module.moment.viewmodel.CommentDialogViewModel;

public abstract class DialogCommentInputBinding extends ViewDataBinding {
  /**
   * The only view with an id, found in bindings slot 1 by the subclass.
   */
  @NonNull
  public final InputBar imputBar;

  /**
   * The subclass setter writes this field without marking it dirty or notifying property
   * listeners, so observers of this property are not told when it changes.
   */
  @Bindable
  protected CommentDialogViewModel mMomentDialogViewModel;

  protected DialogCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputBar imputBar) {
    // The subclass passes 0 as the local field count because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imputBar = imputBar;
  }

  /**
   * Accepts null. Nothing in the subclass reads the value back.
   */
  public abstract void setMomentDialogViewModel(@Nullable CommentDialogViewModel momentDialogViewModel);

  @Nullable
  public CommentDialogViewModel getMomentDialogViewModel() {
    // Null until a model has been set.
    return mMomentDialogViewModel;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DialogCommentInputBinding>inflateInternal(inflater, R.layout.dialog_comment_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without parent layout params.
    return ViewDataBinding.<DialogCommentInputBinding>inflateInternal(inflater, R.layout.dialog_comment_input, null, false, component);
  }

  public static DialogCommentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogCommentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing tree built from this layout instead of inflating a new one.
    return (DialogCommentInputBinding)bind(component, view, R.layout.dialog_comment_input);
  }
}
