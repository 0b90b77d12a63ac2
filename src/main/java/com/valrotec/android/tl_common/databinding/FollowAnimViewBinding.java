/*
 * Gives the binding entry points for the follow_anim_view layout, with no view fields exposed. The
 * inflate and bind overloads each reach ViewDataBinding with R.layout.follow_anim_view, and the
 * shorter ones pass DataBindingUtil.getDefaultComponent() on. Callers get to the inflated views
 * only through the inherited root.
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
 * Binding for the follow_anim_view layout: one field per view with an id that the code uses.
 */
public abstract class FollowAnimViewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no id views are exposed for this layout.
   */
  protected FollowAnimViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FollowAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowAnimViewBinding>inflateInternal(inflater, R.layout.follow_anim_view, root, attachToRoot, component);
  }

  @NonNull
  public static FollowAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FollowAnimViewBinding>inflateInternal(inflater, R.layout.follow_anim_view, null, false, component);
  }

  @NonNull
  public static FollowAnimViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowAnimViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a follow_anim_view tree, since the generic result is cast
    // to this type.
    return (FollowAnimViewBinding)bind(component, view, R.layout.follow_anim_view);
  }
}
