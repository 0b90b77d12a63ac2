/*
 * Declares typed references to the three views of the include_referrer_enter_room layout, which
 * has no binding variables, plus static factories that inflate it or attach to an existing view.
 * Each overload without a component argument fetches DataBindingUtil's default component. It then
 * forwards to the overload that takes one, which passes the layout id to ViewDataBinding.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.liveroom.R;

public abstract class IncludeReferrerEnterRoomBinding extends ViewDataBinding {
  /**
   * animView is the layout's root, so this LinearLayoutCompat is what gets added to a parent.
   */
  @NonNull
  public final LinearLayoutCompat animView;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final TextView tvNickname;

  protected IncludeReferrerEnterRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat animView, ImageView ivPrivate, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.ivPrivate = ivPrivate;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static IncludeReferrerEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReferrerEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<IncludeReferrerEnterRoomBinding>inflateInternal(inflater, R.layout.include_referrer_enter_room, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeReferrerEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReferrerEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes take effect only once it is added to a
    // container.
    return ViewDataBinding.<IncludeReferrerEnterRoomBinding>inflateInternal(inflater, R.layout.include_referrer_enter_room, null, false, component);
  }

  @NonNull
  public static IncludeReferrerEnterRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReferrerEnterRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result, which the layout id selects, to this type.
    return (IncludeReferrerEnterRoomBinding)bind(component, view, R.layout.include_referrer_enter_room);
  }
}
