/*
 * Declares the typed binding for the activity_certification_result layout. Public final fields
 * expose the included top-bar binding, a plain View and two TextViews, and there is one bindable
 * CertificationResultViewModel slot. Callers get an instance from inflate, which builds the view
 * tree from the layout, or from bind, which wraps a root that is already inflated. A concrete
 * subclass fills the view fields through the constructor and implements the setter.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.CertificationResultViewModel;

public abstract class ActivityCertificationResultBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvNickName;

  /**
   * Holds whatever the subclass setter last stored. It is null until a model is set, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected CertificationResultViewModel mCertificationResultViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks, so
   * it can size its listener slots. The view arguments must already be resolved from the inflated
   * tree.
   */
  protected ActivityCertificationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopBarBinding includeTopBar, View statusBarView,
      TextView tvIdCard, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.statusBarView = statusBarView;
    this.tvIdCard = tvIdCard;
    this.tvNickName = tvNickName;
  }

  public abstract void setCertificationResultViewModel(
      @Nullable CertificationResultViewModel certificationResultViewModel);

  @Nullable
  public CertificationResultViewModel getCertificationResultViewModel() {
    return mCertificationResultViewModel;
  }

  @NonNull
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true the inflated tree is added
    // to root; otherwise root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationResultBinding>inflateInternal(inflater, R.layout.activity_certification_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree is inflated detached, and its top view gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityCertificationResultBinding>inflateInternal(inflater, R.layout.activity_certification_result, null, false, component);
  }

  public static ActivityCertificationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_certification_result layout, so that
    // DataBindingUtil resolves it to this binding type before the cast.
    return (ActivityCertificationResultBinding)bind(component, view, R.layout.activity_certification_result);
  }
}
