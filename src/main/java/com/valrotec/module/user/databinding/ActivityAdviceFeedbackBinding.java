/*
 * Typed access to the views of the activity_advice_feedback layout, together with one
 * FeedbackViewModel variable. The static inflate and bind overloads all end in ViewDataBinding
 * helpers given R.layout.activity_advice_feedback. A concrete subclass fills the view fields
 * through the protected constructor and implements setFeedbackViewModel. Two RecyclerViews, two
 * EditTexts and several TextViews are exposed as final references, so they stay fixed for the life
 * of the binding.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.FeedbackViewModel;

public abstract class ActivityAdviceFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTypeLabel;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView idRecyclerview;

  @NonNull
  public final TextView idReleaseText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFeedbackType;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvType;

  /**
   * Backing field written by the subclass setter and returned by getFeedbackViewModel; null until
   * a model is set.
   */
  @Bindable
  protected FeedbackViewModel mFeedbackViewModel;

  /**
   * Arguments must follow the parameter order exactly. The two EditTexts and the two RecyclerViews
   * share types, so a swap would compile but mix up fields such as etContent and etPhone.
   */
  protected ActivityAdviceFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTypeLabel, EditText etContent, EditText etPhone, RecyclerView idRecyclerview,
      TextView idReleaseText, ImageView ivBack, RecyclerView rvFeedbackType, View statusBarView,
      TextView tvLabel, TextView tvPhotoCount, TextView tvTextNum, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTypeLabel = accountTypeLabel;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.idRecyclerview = idRecyclerview;
    this.idReleaseText = idReleaseText;
    this.ivBack = ivBack;
    this.rvFeedbackType = rvFeedbackType;
    this.statusBarView = statusBarView;
    this.tvLabel = tvLabel;
    this.tvPhotoCount = tvPhotoCount;
    this.tvTextNum = tvTextNum;
    this.tvType = tvType;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored.
   */
  public abstract void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackViewModel);

  @Nullable
  public FeedbackViewModel getFeedbackViewModel() {
    return mFeedbackViewModel;
  }

  /**
   * Uses the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityAdviceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdviceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdviceFeedbackBinding>inflateInternal(inflater, R.layout.activity_advice_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdviceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that inflates without a parent and passes the component through unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityAdviceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdviceFeedbackBinding>inflateInternal(inflater, R.layout.activity_advice_feedback, null, false, component);
  }

  /**
   * The view must be a root inflated from activity_advice_feedback; the result of the base bind is
   * cast to this type.
   */
  public static ActivityAdviceFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdviceFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdviceFeedbackBinding)bind(component, view, R.layout.activity_advice_feedback);
  }
}
