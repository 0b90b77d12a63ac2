/*
 * Typed handle for the password-change screen's layout. It holds a reference to each input field,
 * the confirm button, the input container, the status bar spacer and the nested top-bar binding,
 * plus a slot for a ModifyPasswordViewModel. Callers get an instance through the static inflate or
 * bind methods, which pass the activity_modify_pwd layout to ViewDataBinding; a concrete subclass
 * then fills the fields through the constructor. The view model setter is abstract, so the
 * subclass decides whether storing a model triggers any rebinding.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.view.CustomEditTextLayout;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.ModifyPasswordViewModel;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CustomEditTextLayout etCode;

  @NonNull
  public final CustomEditTextLayout etPassword;

  @NonNull
  public final CustomEditTextLayout etPhone;

  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final View statusBarView;

  /**
   * Holds the view model that the subclass's setter stores; it stays null until a model is set,
   * and the getter returns it as is.
   */
  @Bindable
  protected ModifyPasswordViewModel mModifyPasswordViewModel;

  /**
   * Views arrive already located and are assigned once here. _localFieldCount tells the base class
   * how many observable slots to track for this layout.
   */
  protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, CustomEditTextLayout etCode, CustomEditTextLayout etPassword,
      CustomEditTextLayout etPhone, IncludeTopBarBinding includeTopBar,
      LinearLayout inputContainer, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.includeTopBar = includeTopBar;
    this.inputContainer = inputContainer;
    this.statusBarView = statusBarView;
  }

  public abstract void setModifyPasswordViewModel(
      @Nullable ModifyPasswordViewModel modifyPasswordViewModel);

  @Nullable
  public ModifyPasswordViewModel getModifyPasswordViewModel() {
    return mModifyPasswordViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as LayoutInflater defines.
   */
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_modify_pwd layout.
   */
  public static ActivityModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the other component overloads let a caller pass a specific binding component
   * instead of the default one.
   */
  @Deprecated
  public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
  }
}
