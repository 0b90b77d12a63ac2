/*
 * Gives typed access to the views of the activity_bind_phone layout: a top bar with back icon and
 * title, a confirm button, a tips area and an agreement checkbox with two policy texts. It also
 * holds a BindPhoneViewModel reference. The static inflate and bind methods resolve the layout
 * through ViewDataBinding, which creates the concrete subclass. That subclass passes its found
 * views into the protected constructor. The view model stays null until the subclass's setter
 * stores one.
 */
package com.valrotec.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.login.R;
import com.valrotec.module.login.ui.viewmodel.BindPhoneViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  /**
   * The agreement checkbox; its container below groups it with the two policy links.
   */
  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout tipsContainer;

  /**
   * A plain RelativeLayout top bar declared in this layout, unlike the other screens here, which
   * include a shared top bar binding.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Read by getBindPhoneViewModel and written only by the subclass's setter.
   */
  @Bindable
  protected BindPhoneViewModel mBindPhoneViewModel;

  /**
   * The ten view arguments arrive in alphabetical order of their field names, not in layout order;
   * a subclass must pass them in exactly this order.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, CheckBox checkboxAgree, LinearLayout checkboxContainer, ImageView ivBack,
      View statusBarView, LinearLayout tipsContainer, RelativeLayout topBar, TextView tvPrivacyPolicy,
      TextView tvTitle, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.checkboxAgree = checkboxAgree;
    this.checkboxContainer = checkboxContainer;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tipsContainer = tipsContainer;
    this.topBar = topBar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  public abstract void setBindPhoneViewModel(@Nullable BindPhoneViewModel bindPhoneViewModel);

  @Nullable
  public BindPhoneViewModel getBindPhoneViewModel() {
    return mBindPhoneViewModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for activity_bind_phone, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not checked against a container and
    // nothing is attached.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_bind_phone; the cast depends on the
    // binding matching that layout.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
