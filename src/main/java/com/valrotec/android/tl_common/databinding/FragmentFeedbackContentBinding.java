/*
 * Declares the typed binding for fragment_feedback_content: an EditText and a TextView as public
 * fields, plus a bindable ViewModel variable whose setter a subclass supplies. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind wraps a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;

/**
 * Binding for the fragment_feedback_content layout: one field per view with an id that the code uses, and the layout's variables.
 */
public abstract class FragmentFeedbackContentBinding extends ViewDataBinding {
  /**
   * Despite the tv prefix, this is an EditText; it comes from slot 1 of the subclass's array, and
   * tvLabel comes from slot 2.
   */
  @NonNull
  public final android.widget.EditText tvFeedbackContent;

  @NonNull
  public final android.widget.TextView tvLabel;

  /**
   * Bindable, so the subclass setter's notifyPropertyChanged(BR.feedbackContentViewModel) reaches
   * property callbacks.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mFeedbackContentViewModel;

  /**
   * The EditText must come before the TextView; swapping them would fail with a ClassCastException
   * in the subclass or put views in the wrong fields.
   */
  protected FragmentFeedbackContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText tvFeedbackContent, android.widget.TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvLabel = tvLabel;
  }

  public abstract void setFeedbackContentViewModel(@Nullable androidx.lifecycle.ViewModel feedbackContentViewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getFeedbackContentViewModel() {
    return mFeedbackContentViewModel;
  }

  /**
   * attachToRoot true adds the layout to root; false only takes root's layout parameters.
   */
  @NonNull
  public static FragmentFeedbackContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component is used instead of the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackContentBinding>inflateInternal(inflater, R.layout.fragment_feedback_content, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is detached.
   */
  @NonNull
  public static FragmentFeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackContentBinding>inflateInternal(inflater, R.layout.fragment_feedback_content, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_feedback_content.
   */
  @NonNull
  public static FragmentFeedbackContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackContentBinding)bind(component, view, R.layout.fragment_feedback_content);
  }
}
