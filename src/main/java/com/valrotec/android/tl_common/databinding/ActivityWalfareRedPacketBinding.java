/*
 * Declares the activity_walfare_red_packet binding, which holds no view fields or variables. It
 * forwards its constructor to ViewDataBinding and offers static inflate and bind factories for
 * R.layout.activity_walfare_red_packet. The overloads without a component fill in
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
 * Binding for the activity_walfare_red_packet layout: one field per view with an id that the code uses.
 */
public abstract class ActivityWalfareRedPacketBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight through, and the shown subclass passes 0.
   */
  protected ActivityWalfareRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWalfareRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalfareRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_walfare_red_packet through DataBindingUtil and
    // returns the binding it creates.
    return ViewDataBinding.<ActivityWalfareRedPacketBinding>inflateInternal(inflater, R.layout.activity_walfare_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalfareRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalfareRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityWalfareRedPacketBinding>inflateInternal(inflater, R.layout.activity_walfare_red_packet, null, false, component);
  }

  @NonNull
  public static ActivityWalfareRedPacketBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalfareRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be this layout's root, since the binding is looked up for
    // R.layout.activity_walfare_red_packet.
    return (ActivityWalfareRedPacketBinding)bind(component, view, R.layout.activity_walfare_red_packet);
  }
}
