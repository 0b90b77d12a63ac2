/*
 * Base binding for the one-key bind-phone transition screen: it holds the status-bar view and a
 * bindable view model reference. Its static inflate and bind methods create or attach a binding
 * for activity_one_key_bind_phone_transition, which the concrete subclass then fills in. The
 * overloads without a component argument delegate to the ones that take it, passing
 * DataBindingUtil's default component.
 */
package com.valrotec.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.login.R;
import com.valrotec.module.login.ui.viewmodel.OneKeyBindPhoneTransitionViewModel;

public abstract class ActivityOneKeyBindPhoneTransitionBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected OneKeyBindPhoneTransitionViewModel mOneKeyBindPhoneTransitionViewModel;

  @NonNull
  public final View statusBarView;

  /**
   * localFieldCount is how many observed fields the subclass tracks; the status bar view arrives
   * already found in the inflated tree.
   */
  protected ActivityOneKeyBindPhoneTransitionBinding(@Nullable Object bindingComponent,
                               View root, int localFieldCount, View statusBarView) {
    super(bindingComponent, root, localFieldCount);
    this.statusBarView = statusBarView;
  }

  @Nullable
  public OneKeyBindPhoneTransitionViewModel getOneKeyBindPhoneTransitionViewModel() {
    return mOneKeyBindPhoneTransitionViewModel;
  }

  public abstract void setOneKeyBindPhoneTransitionViewModel(
      @Nullable OneKeyBindPhoneTransitionViewModel oneKeyBindPhoneTransitionViewModel);

  @NonNull
  public static ActivityOneKeyBindPhoneTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyBindPhoneTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so no parent's layout params are applied to the
    // root.
    return (ActivityOneKeyBindPhoneTransitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_one_key_bind_phone_transition, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOneKeyBindPhoneTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyBindPhoneTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return (ActivityOneKeyBindPhoneTransitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_one_key_bind_phone_transition, root, attachToRoot, bindingComponent);
  }

  public static ActivityOneKeyBindPhoneTransitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyBindPhoneTransitionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast relies on that view having come from this
    // layout.
    return (ActivityOneKeyBindPhoneTransitionBinding)bind(bindingComponent, view, R.layout.activity_one_key_bind_phone_transition);
  }
}
