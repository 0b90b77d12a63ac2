/*
 * Binds fragment_full_referrer_preview_top to two views, a FrameLayout and a plain View, and
 * declares no variables. The static inflate and bind methods hand this layout id to the
 * ViewDataBinding library. The library builds the concrete subclass and passes the two views into
 * the protected constructor, which stores them in public final fields. The overloads that take an
 * explicit component are deprecated in favour of those using DataBindingUtil's default.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;

public abstract class FragmentFullReferrerPreviewTopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAnchorSeat;

  @NonNull
  public final View viewLayer;

  protected FragmentFullReferrerPreviewTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAnchorSeat, View viewLayer) {
    // The subclass passes 0 for _localFieldCount because nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnchorSeat = flAnchorSeat;
    this.viewLayer = viewLayer;
  }

  @NonNull
  public static FragmentFullReferrerPreviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFullReferrerPreviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentFullReferrerPreviewTopBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_preview_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullReferrerPreviewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFullReferrerPreviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the root is returned detached for the caller to place.
    return ViewDataBinding.<FragmentFullReferrerPreviewTopBinding>inflateInternal(inflater, R.layout.fragment_full_referrer_preview_top, null, false, component);
  }

  public static FragmentFullReferrerPreviewTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullReferrerPreviewTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the base call builds the binding for this
    // layout id around it.
    return (FragmentFullReferrerPreviewTopBinding)bind(component, view, R.layout.fragment_full_referrer_preview_top);
  }
}
