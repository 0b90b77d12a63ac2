/*
 * Exposes the views of the activity_location layout, including a RecyclerView and several text
 * views, plus a bindable LocationViewModel slot. Every inflate and bind overload hands this
 * layout's id to ViewDataBinding, and the overloads without a component fill in DataBindingUtil's
 * default one. The concrete subclass maps the views, supplies the view-model setter and writes the
 * view model's address into the location text view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.LocationViewModel;

/**
 * All view fields are final and assigned once in the constructor from views the subclass has
 * already mapped out of the inflated hierarchy.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView failedText;

  @NonNull
  public final TextView fixLocation;

  @NonNull
  public final TextView idOpenRight;

  /**
   * A nested binding for the included top bar rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  /**
   * The only view whose content the binding itself writes: the subclass sets its text from the
   * view model's address.
   */
  @NonNull
  public final TextView location;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final View statusBarView;

  /**
   * Holds whatever the setter last received and is null until one is set.
   */
  @Bindable
  protected LocationViewModel mLocationViewModel;

  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView failedText, TextView fixLocation, TextView idOpenRight,
      IncludeTopBarBinding includeTopBar, TextView location, RecyclerView recyclerview,
      TextView refresh, View statusBarView) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed straight to
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.failedText = failedText;
    this.fixLocation = fixLocation;
    this.idOpenRight = idOpenRight;
    this.includeTopBar = includeTopBar;
    this.location = location;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.statusBarView = statusBarView;
  }

  public abstract void setLocationViewModel(@Nullable LocationViewModel locationViewModel);

  @Nullable
  public LocationViewModel getLocationViewModel() {
    return mLocationViewModel;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot true also adds that view
    // to root.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_location.
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }
}
