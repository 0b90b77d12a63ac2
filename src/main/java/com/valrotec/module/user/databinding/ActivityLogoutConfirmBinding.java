/*
 * Exposes the views of the activity_logout_confirm layout, with a group of radio buttons, a text
 * input and a confirm text view, plus a bindable LogoutConfirmViewModel slot named mViewModel.
 * Every inflate and bind overload hands this layout's id to ViewDataBinding, and the overloads
 * without a component fill in DataBindingUtil's default one. The concrete subclass maps the views
 * and supplies the view-model setter; no view content is written by the binding itself, so callers
 * read and set these views directly.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.LogoutConfirmViewModel;

/**
 * All view fields are final and assigned once in the constructor from views the subclass has
 * already mapped out of the inflated hierarchy.
 */
public abstract class ActivityLogoutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  /**
   * A nested binding for the included top bar rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButtonOther;

  /**
   * The RadioGroup holding the radio buttons below; selection state is read from the views, as the
   * binding tracks none.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvConfirmLogout;

  /**
   * The field name doubles the m prefix because the bindable variable itself is called mViewModel;
   * it is null until set.
   */
  @Bindable
  protected LogoutConfirmViewModel mMViewModel;

  protected ActivityLogoutConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, IncludeTopBarBinding includeTopBar,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButtonOther,
      RadioGroup radioGroup, View statusBarView, TextView tvConfirmLogout) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed straight to
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.includeTopBar = includeTopBar;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButtonOther = radioButtonOther;
    this.radioGroup = radioGroup;
    this.statusBarView = statusBarView;
    this.tvConfirmLogout = tvConfirmLogout;
  }

  /**
   * Named from the variable mViewModel, hence setMViewModel and getMViewModel.
   */
  public abstract void setMViewModel(@Nullable LogoutConfirmViewModel mViewModel);

  @Nullable
  public LogoutConfirmViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivityLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot true also adds that view
    // to root.
    return ViewDataBinding.<ActivityLogoutConfirmBinding>inflateInternal(inflater, R.layout.activity_logout_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityLogoutConfirmBinding>inflateInternal(inflater, R.layout.activity_logout_confirm, null, false, component);
  }

  public static ActivityLogoutConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_logout_confirm.
    return (ActivityLogoutConfirmBinding)bind(component, view, R.layout.activity_logout_confirm);
  }
}
