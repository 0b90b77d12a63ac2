/*
 * Declares the binding for the layout activity_condition_selected. Public final fields hold its
 * views, and one protected field holds the ConditionSelectorViewModel. The static inflate and bind
 * methods turn a LayoutInflater or an existing view into an instance through ViewDataBinding,
 * using DataBindingUtil's default component unless one is given.
 * ActivityConditionSelectedBindingImpl is the subclass that supplies the views to the constructor
 * and implements the abstract setter. The getter here only reads the stored field.
 */
package com.valrotec.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.main.R;
import com.valrotec.module.main.ui.viewmodel.ConditionSelectorViewModel;

/**
 * The class is abstract, so callers hold this type while ActivityConditionSelectedBindingImpl does
 * the view lookup and variable handling.
 */
public abstract class ActivityConditionSelectedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAgeRange12;

  @NonNull
  public final LinearLayout llAgeRange23;

  @NonNull
  public final LinearLayout llAgeRange34;

  @NonNull
  public final LinearLayout llAgeRange45;

  @NonNull
  public final LinearLayout llAgeRangeUnLimited;

  @NonNull
  public final LinearLayout llBeCouple;

  @NonNull
  public final LinearLayout llBeFriend;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGenderFemale;

  @NonNull
  public final LinearLayout llGenderMale;

  @NonNull
  public final LinearLayout llGenderUnlimited;

  @NonNull
  public final LinearLayout llOutOfSingle;

  @NonNull
  public final LinearLayout llPurposeUnlimited;

  /**
   * rootView is the layout's top ConstraintLayout. It is slot 0 of the Impl's bindings array
   * rather than an id-mapped view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvLabelAge;

  @NonNull
  public final TextView tvLabelGender;

  @NonNull
  public final TextView tvLabelPurpose;

  @NonNull
  public final TextView tvSave;

  /**
   * This field gets its value only through setConditionSelectorViewModel, or through setVariable
   * with BR.conditionSelectorViewModel. It stays null until then, and
   * getConditionSelectorViewModel returns null in that case.
   */
  @Bindable
  protected ConditionSelectorViewModel mConditionSelectorViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the Impl
   * passes 0. Parameters arrive in the same order as the fields, so the Impl must cast each
   * bindings slot into the matching position.
   */
  protected ActivityConditionSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAgeRange12, LinearLayout llAgeRange23,
      LinearLayout llAgeRange34, LinearLayout llAgeRange45, LinearLayout llAgeRangeUnLimited,
      LinearLayout llBeCouple, LinearLayout llBeFriend, LinearLayout llContent,
      LinearLayout llGenderFemale, LinearLayout llGenderMale, LinearLayout llGenderUnlimited,
      LinearLayout llOutOfSingle, LinearLayout llPurposeUnlimited, ConstraintLayout rootView,
      View statusBarView, TextView tvLabelAge, TextView tvLabelGender, TextView tvLabelPurpose,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgeRange12 = llAgeRange12;
    this.llAgeRange23 = llAgeRange23;
    this.llAgeRange34 = llAgeRange34;
    this.llAgeRange45 = llAgeRange45;
    this.llAgeRangeUnLimited = llAgeRangeUnLimited;
    this.llBeCouple = llBeCouple;
    this.llBeFriend = llBeFriend;
    this.llContent = llContent;
    this.llGenderFemale = llGenderFemale;
    this.llGenderMale = llGenderMale;
    this.llGenderUnlimited = llGenderUnlimited;
    this.llOutOfSingle = llOutOfSingle;
    this.llPurposeUnlimited = llPurposeUnlimited;
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.tvLabelAge = tvLabelAge;
    this.tvLabelGender = tvLabelGender;
    this.tvLabelPurpose = tvLabelPurpose;
    this.tvSave = tvSave;
  }

  /**
   * Implemented by the Impl, which only stores the reference.
   */
  public abstract void setConditionSelectorViewModel(
      @Nullable ConditionSelectorViewModel conditionSelectorViewModel);

  @Nullable
  public ConditionSelectorViewModel getConditionSelectorViewModel() {
    return mConditionSelectorViewModel;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a view
   * hierarchy, for example with an activity's setContentView.
   */
  @NonNull
  public static ActivityConditionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_condition_selected, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityConditionSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater cannot apply the root view's layout_ attributes against a
    // parent.
    return ViewDataBinding.<ActivityConditionSelectedBinding>inflateInternal(inflater, R.layout.activity_condition_selected, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * the layout parameters.
   */
  @NonNull
  public static ActivityConditionSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_condition_selected, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityConditionSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConditionSelectedBinding>inflateInternal(inflater, R.layout.activity_condition_selected, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated activity_condition_selected layout, because that layout
   * id is passed along to choose the binding.
   */
  @NonNull
  public static ActivityConditionSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityConditionSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityConditionSelectedBinding)bind(component, view, R.layout.activity_condition_selected);
  }
}
