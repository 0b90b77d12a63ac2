/*
 * Declares the typed view handles and the view-model slot for the activity_bind_card layout, plus
 * the static factories that create a binding or attach one to a view. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_bind_card. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the component
 * variants. The view fields are filled once by a subclass constructor and never reassigned, while
 * mBindCardViewModel changes only through the abstract setter that the subclass implements.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.BindCardViewModel;

public abstract class ActivityBindCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText bankAddress;

  @NonNull
  public final RelativeLayout chooseBank;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView editBankType;

  @NonNull
  public final EditText editCardNum;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editHoster;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView fixBank;

  @NonNull
  public final TextView fixCertificationCode;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Current view model, returned as is by getBindCardViewModel; it stays null until the setter or
   * setVariable stores one.
   */
  @Bindable
  protected BindCardViewModel mBindCardViewModel;

  /**
   * Called only by a subclass, with views it has already located in the inflated tree;
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected ActivityBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bankAddress, RelativeLayout chooseBank, TextView confirm, TextView editBankType,
      EditText editCardNum, EditText editCode, EditText editHoster, EditText editPhone,
      TextView fixBank, TextView fixCertificationCode, TextView getCode,
      IncludeTopBarBinding includeTopBar, View statusBarView, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAddress = bankAddress;
    this.chooseBank = chooseBank;
    this.confirm = confirm;
    this.editBankType = editBankType;
    this.editCardNum = editCardNum;
    this.editCode = editCode;
    this.editHoster = editHoster;
    this.editPhone = editPhone;
    this.fixBank = fixBank;
    this.fixCertificationCode = fixCertificationCode;
    this.getCode = getCode;
    this.includeTopBar = includeTopBar;
    this.statusBarView = statusBarView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Implementations store the model and decide whether views get rebound; null is accepted.
   */
  public abstract void setBindCardViewModel(@Nullable BindCardViewModel bindCardViewModel);

  @Nullable
  public BindCardViewModel getBindCardViewModel() {
    return mBindCardViewModel;
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<ActivityBindCardBinding>inflateInternal(inflater, R.layout.activity_bind_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the binding's root view to a
    // container itself.
    return ViewDataBinding.<ActivityBindCardBinding>inflateInternal(inflater, R.layout.activity_bind_card, null, false, component);
  }

  public static ActivityBindCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of an inflated activity_bind_card tree; the result is cast to
    // this type.
    return (ActivityBindCardBinding)bind(component, view, R.layout.activity_bind_card);
  }
}
