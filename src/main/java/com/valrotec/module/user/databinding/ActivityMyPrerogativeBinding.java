/*
 * Typed handle for the prerogative screen's layout. It holds a call container, four image views, a
 * status bar spacer, tip, expiry-date and call texts, three plain text views and the nested
 * top-bar binding, plus a MyPrerogativeViewModel exposed through setMViewModel and getMViewModel.
 * The static inflate and bind overloads pass the activity_my_prerogative layout to
 * ViewDataBinding, which returns the concrete subclass; that subclass supplies every view through
 * the constructor and implements the model setter.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.MyPrerogativeViewModel;

public abstract class ActivityMyPrerogativeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout callView;

  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Stays null until a model is stored by the subclass's setter; getMViewModel returns whatever is
   * stored.
   */
  @Bindable
  protected MyPrerogativeViewModel mMViewModel;

  /**
   * The fourteen views are passed in already resolved and assigned once. _localFieldCount is the
   * number of observable slots the base class watches.
   */
  protected ActivityMyPrerogativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout callView, IncludeTopBarBinding includeTopBar,
      ImageView ivIcon, ImageView ivIcon2, ImageView ivVideo, ImageView ivVoice,
      View statusBarView, TextView tv1, TextView tv2, TextView tv3, TextView tvCall,
      TextView tvExpireDate, TextView tvTips, TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callView = callView;
    this.includeTopBar = includeTopBar;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
    this.statusBarView = statusBarView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCall = tvCall;
    this.tvExpireDate = tvExpireDate;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  /**
   * Abstract so the concrete binding controls how storing the model affects rebinding.
   */
  public abstract void setMViewModel(@Nullable MyPrerogativeViewModel mViewModel);

  @Nullable
  public MyPrerogativeViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static ActivityMyPrerogativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPrerogativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPrerogativeBinding>inflateInternal(inflater, R.layout.activity_my_prerogative, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places getRoot() into a view tree
   * itself.
   */
  @NonNull
  public static ActivityMyPrerogativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPrerogativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPrerogativeBinding>inflateInternal(inflater, R.layout.activity_my_prerogative, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_my_prerogative layout.
   */
  public static ActivityMyPrerogativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the other component overloads, this one takes an explicit binding component instead of
   * the default from DataBindingUtil.
   */
  @Deprecated
  public static ActivityMyPrerogativeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPrerogativeBinding)bind(component, view, R.layout.activity_my_prerogative);
  }
}
