/*
 * Exposes the views of the activity_like_dynamic layout and a bindable LikeDynamicViewModel slot,
 * and inflates or binds that layout through the data binding library. Every inflate and bind
 * overload hands this layout's id to ViewDataBinding, and the overloads without a component fill
 * in DataBindingUtil's default one. The concrete subclass maps the views and supplies the
 * view-model setter.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.LikeDynamicViewModel;

/**
 * All view fields are final and assigned once in the constructor from views the subclass has
 * already mapped out of the inflated hierarchy.
 */
public abstract class ActivityLikeDynamicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * A nested binding for an included layout rather than a plain view; the top bar's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final View statusBarView;

  /**
   * Holds whatever the setter last received, so it is null until a view model is set and the
   * getter then returns null.
   */
  @Bindable
  protected LikeDynamicViewModel mLikeDynamicViewModel;

  protected ActivityLikeDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentContainer, IncludeTopBarBinding includeTopBar, View statusBarView) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed straight to
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
    this.includeTopBar = includeTopBar;
    this.statusBarView = statusBarView;
  }

  public abstract void setLikeDynamicViewModel(@Nullable LikeDynamicViewModel likeDynamicViewModel);

  @Nullable
  public LikeDynamicViewModel getLikeDynamicViewModel() {
    return mLikeDynamicViewModel;
  }

  @NonNull
  public static ActivityLikeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot true also adds that view
    // to root.
    return ViewDataBinding.<ActivityLikeDynamicBinding>inflateInternal(inflater, R.layout.activity_like_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityLikeDynamicBinding>inflateInternal(inflater, R.layout.activity_like_dynamic, null, false, component);
  }

  public static ActivityLikeDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_like_dynamic; the layout id
    // tells the base class which binding to build.
    return (ActivityLikeDynamicBinding)bind(component, view, R.layout.activity_like_dynamic);
  }
}
