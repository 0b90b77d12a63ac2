/*
 * Exposes the cancel and confirm text views of the dialog_logoutprompt layout, which declares no
 * binding variables. Static inflate overloads build the view tree from the layout, and bind wraps
 * a tree already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component, and each route ends in the library's inflateInternal or bind with this layout's id.
 */
package com.valrotec.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.login.R;

public abstract class DialogLogoutpromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogLogoutpromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm) {
    // _localFieldCount is how many observable fields the implementation tracks, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogLogoutpromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutpromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutpromptBinding>inflateInternal(inflater, R.layout.dialog_logoutprompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutpromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutpromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogLogoutpromptBinding>inflateInternal(inflater, R.layout.dialog_logoutprompt, null, false, component);
  }

  @NonNull
  public static DialogLogoutpromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutpromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for view.
    return (DialogLogoutpromptBinding)bind(component, view, R.layout.dialog_logoutprompt);
  }
}
