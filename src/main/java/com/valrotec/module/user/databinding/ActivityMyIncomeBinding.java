/*
 * Typed handle for the income screen's layout. It holds references to two amount text views, a
 * withdrawal text, a question icon, a container, the status bar spacer and the nested top-bar
 * binding, plus a MyIncomeViewModel slot. The static inflate and bind overloads pass the
 * activity_my_income layout to ViewDataBinding, which builds a concrete subclass; that subclass
 * fills the fields through the constructor and implements the abstract model setter.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.MyIncomeViewModel;

public abstract class ActivityMyIncomeBinding extends ViewDataBinding {

  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final LinearLayout view1;

  /**
   * Stays null until the subclass's setter stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected MyIncomeViewModel mMyIncomeViewModel;

  /**
   * Views arrive already resolved and are assigned once. _localFieldCount is the number of
   * observable slots the base class tracks for this layout.
   */
  protected ActivityMyIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopBarBinding includeTopBar, ImageView ivQuestion, View statusBarView, TextView tvMoney,
      TextView tvMoney2, TextView tvWithdrawal, LinearLayout view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.ivQuestion = ivQuestion;
    this.statusBarView = statusBarView;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvWithdrawal = tvWithdrawal;
    this.view1 = view1;
  }

  public abstract void setMyIncomeViewModel(@Nullable MyIncomeViewModel myIncomeViewModel);

  @Nullable
  public MyIncomeViewModel getMyIncomeViewModel() {
    return mMyIncomeViewModel;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIncomeBinding>inflateInternal(inflater, R.layout.activity_my_income, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the XML root's layout parameters are not resolved against a
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIncomeBinding>inflateInternal(inflater, R.layout.activity_my_income, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_my_income layout.
   */
  public static ActivityMyIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the other component overloads accept an explicit binding component in place
   * of the default one.
   */
  @Deprecated
  public static ActivityMyIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyIncomeBinding)bind(component, view, R.layout.activity_my_income);
  }
}
