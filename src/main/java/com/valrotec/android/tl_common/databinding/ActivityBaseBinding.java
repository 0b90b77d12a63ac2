/*
 * Declares the typed binding for the activity_base layout. Public final fields hold the layout's
 * status-bar spacer, the top bar with its title, back icon and confirm text, and the frame that
 * receives page content. Static factories either inflate that layout or attach to a view that is
 * already inflated, and they return this type. Overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.valrotec.android.tl_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  public final FrameLayout contentContainer;

  public final TextView idConfirmText;

  public final ImageView ivBack;

  public final View statusBarView;

  public final RelativeLayout topBar;

  public final TextView tvTitle;

  /**
   * The view references arrive already resolved from the subclass and stay fixed for the binding's
   * life. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, TextView idConfirmText, ImageView ivBack, View statusBarView,
      RelativeLayout topBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.idConfirmText = idConfirmText;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_base; the base class resolves the
    // binding for that layout id.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
