/*
 * Gives typed access to the views of the activity_destroy_introduce layout and holds one view
 * model variable. Callers get an instance from the static inflate or bind methods, which pass the
 * layout id to the ViewDataBinding helpers. Those helpers return the concrete subclass, which
 * fills the final fields through the protected constructor and implements the setter. The view
 * fields are assigned once and stay fixed for the binding's lifetime.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.DestroyIntroduceViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityDestroyIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  /**
   * A nested binding for the included top bar layout, not a View; its views are reached through
   * this object.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvService;

  /**
   * Null until a view model is set; the subclass setter writes it and the getter only reads it
   * back.
   */
  @Bindable
  protected DestroyIntroduceViewModel mDestroyIntroduceViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the top bar binding.
   */
  protected ActivityDestroyIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, IncludeTopBarBinding includeTopBar, View statusBarView, TextView tvCancel,
      TextView tvConfirm, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.includeTopBar = includeTopBar;
    this.statusBarView = statusBarView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvService = tvService;
  }

  public abstract void setDestroyIntroduceViewModel(@Nullable DestroyIntroduceViewModel destroyIntroduceViewModel);

  @Nullable
  public DestroyIntroduceViewModel getDestroyIntroduceViewModel() {
    return mDestroyIntroduceViewModel;
  }

  @NonNull
  public static ActivityDestroyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the new tree is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDestroyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDestroyIntroduceBinding>inflateInternal(inflater, R.layout.activity_destroy_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDestroyIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDestroyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDestroyIntroduceBinding>inflateInternal(inflater, R.layout.activity_destroy_introduce, null, false, component);
  }

  public static ActivityDestroyIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDestroyIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityDestroyIntroduceBinding)bind(component, view, R.layout.activity_destroy_introduce);
  }
}
