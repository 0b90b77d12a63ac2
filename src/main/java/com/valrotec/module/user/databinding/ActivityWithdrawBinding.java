/*
 * Declares the typed holder for the withdraw screen layout. It keeps final references to the named
 * views, an IncludeTopBarBinding for the nested top bar layout, and the bound WithdrawViewModel.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with the activity_withdraw layout
 * id, and each bind overload ends in ViewDataBinding.bind with that id. The subclass chosen for
 * the layout locates the views and passes them to the protected constructor. Setting the view
 * model is abstract, so that subclass decides how a new model marks its bindings dirty.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.valrotec.module.user.viewmodel.WithdrawViewModel;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCardLl;

  @NonNull
  public final ImageView bankCardGo;

  @NonNull
  public final ImageView bankCardImg;

  @NonNull
  public final TextView bankCardNumText;

  @NonNull
  public final FrameLayout bankCardTopFl;

  @NonNull
  public final TextView canWithdraw;

  @NonNull
  public final TextView fixMoneyLogo;

  @NonNull
  public final TextView fixWithdrawText;

  /**
   * A binding for an included layout rather than a plain view. Its own views are reached through
   * its fields or its getRoot().
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final LinearLayout limitNumLl;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final EditText withdrawEdit;

  /**
   * Null until setWithdrawViewModel runs; getWithdrawViewModel returns it unchanged.
   */
  @Bindable
  protected WithdrawViewModel mWithdrawViewModel;

  /**
   * Views arrive by position and are stored once. _localFieldCount sizes the observable slots the
   * subclass will watch.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCardLl, ImageView bankCardGo, ImageView bankCardImg,
      TextView bankCardNumText, FrameLayout bankCardTopFl, TextView canWithdraw,
      TextView fixMoneyLogo, TextView fixWithdrawText, IncludeTopBarBinding includeTopBar,
      LinearLayout limitNumLl, View statusBarView, TextView submit, TextView tvTips,
      EditText withdrawEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardLl = addCardLl;
    this.bankCardGo = bankCardGo;
    this.bankCardImg = bankCardImg;
    this.bankCardNumText = bankCardNumText;
    this.bankCardTopFl = bankCardTopFl;
    this.canWithdraw = canWithdraw;
    this.fixMoneyLogo = fixMoneyLogo;
    this.fixWithdrawText = fixWithdrawText;
    this.includeTopBar = includeTopBar;
    this.limitNumLl = limitNumLl;
    this.statusBarView = statusBarView;
    this.submit = submit;
    this.tvTips = tvTips;
    this.withdrawEdit = withdrawEdit;
  }

  public abstract void setWithdrawViewModel(@Nullable WithdrawViewModel withdrawViewModel);

  @Nullable
  public WithdrawViewModel getWithdrawViewModel() {
    return mWithdrawViewModel;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so each overload yields the binding registered for
    // activity_withdraw, cast to this type.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the activity_withdraw layout.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
