/*
 * Exposes the tab strip, the three tab labels and the ViewPager2 of the dialog_referred_guard
 * layout as typed, final fields, and offers static inflate and bind entry points for that layout.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.dialog_referred_guard. The forms without a component
 * supply DataBindingUtil.getDefaultComponent().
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
 * Binding for the dialog_referred_guard layout: one field per view with an id that the code uses.
 */
public abstract class DialogReferredGuardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTab;

  @NonNull
  public final android.widget.TextView tvTab1;

  @NonNull
  public final android.widget.TextView tvTab2;

  @NonNull
  public final android.widget.TextView tvTab3;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpGuard;

  /**
   * Called by the generated subclass, which passes the views it found by id in parameter order.
   * Swapping two TextView arguments would still compile and would point the tab fields at the
   * wrong views.
   */
  protected DialogReferredGuardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTab, android.widget.TextView tvTab1, android.widget.TextView tvTab2, android.widget.TextView tvTab3, androidx.viewpager2.widget.ViewPager2 vpGuard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.vpGuard = vpGuard;
  }

  @NonNull
  public static DialogReferredGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReferredGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReferredGuardBinding>inflateInternal(inflater, R.layout.dialog_referred_guard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReferredGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReferredGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<DialogReferredGuardBinding>inflateInternal(inflater, R.layout.dialog_referred_guard, null, false, component);
  }

  @NonNull
  public static DialogReferredGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReferredGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout rather than inflating a new one.
    return (DialogReferredGuardBinding)bind(component, view, R.layout.dialog_referred_guard);
  }
}
