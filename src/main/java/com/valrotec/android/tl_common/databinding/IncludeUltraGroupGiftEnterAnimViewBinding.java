/*
 * Provides typed entry points that inflate or wrap the include_ultra_group_gift_enter_anim_view
 * layout. It declares no view fields, so callers reach its views through getRoot(). The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which hand the layout id to ViewDataBinding.inflateInternal or bind.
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
 * Binding for the include_ultra_group_gift_enter_anim_view layout: one field per view with an id that the code uses.
 */
public abstract class IncludeUltraGroupGiftEnterAnimViewBinding extends ViewDataBinding {
  /**
   * The local field count says how many observable slots the binding tracks; the implementation
   * passes 0.
   */
  protected IncludeUltraGroupGiftEnterAnimViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates into the given parent so its layout params apply; attachToRoot decides whether the
   * view is also added to that parent.
   */
  @NonNull
  public static IncludeUltraGroupGiftEnterAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUltraGroupGiftEnterAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeUltraGroupGiftEnterAnimViewBinding>inflateInternal(inflater, R.layout.include_ultra_group_gift_enter_anim_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout params in the XML have no
   * parent to be resolved against.
   */
  @NonNull
  public static IncludeUltraGroupGiftEnterAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUltraGroupGiftEnterAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeUltraGroupGiftEnterAnimViewBinding>inflateInternal(inflater, R.layout.include_ultra_group_gift_enter_anim_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static IncludeUltraGroupGiftEnterAnimViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUltraGroupGiftEnterAnimViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeUltraGroupGiftEnterAnimViewBinding)bind(component, view, R.layout.include_ultra_group_gift_enter_anim_view);
  }
}
