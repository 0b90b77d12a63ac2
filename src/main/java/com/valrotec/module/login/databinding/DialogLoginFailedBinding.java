/*
 * Gives typed access to three views of the dialog_login_failed layout and holds the
 * LoginFailedDialogViewModel variable declared for it. Instances come from the static inflate
 * overloads, which inflate that layout, or from bind, which wraps a view already inflated from it.
 * Every overload without a component argument passes DataBindingUtil's default component. The
 * protected constructor fixes the view references once. The implementing class supplies the
 * view-model setter, and the getter here only reads the stored field.
 */
package com.valrotec.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.viewmodel.LoginFailedDialogViewModel;
import com.valrotec.module.login.R;

public abstract class DialogLoginFailedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected LoginFailedDialogViewModel mLoginFailedDialogViewModel;

  protected DialogLoginFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  public abstract void setLoginFailedDialogViewModel(
      @Nullable LoginFailedDialogViewModel loginFailedDialogViewModel);

  @Nullable
  public LoginFailedDialogViewModel getLoginFailedDialogViewModel() {
    return mLoginFailedDialogViewModel;
  }

  @NonNull
  public static DialogLoginFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginFailedBinding>inflateInternal(inflater, R.layout.dialog_login_failed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginFailedBinding>inflateInternal(inflater, R.layout.dialog_login_failed, null, false, component);
  }

  @NonNull
  public static DialogLoginFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id tells the library which binding class to build for
    // view.
    return (DialogLoginFailedBinding) bind(component, view, R.layout.dialog_login_failed);
  }
}
