/*
 * Gives typed access to ten views of the page_quick_bind_phone_ui layout: a back image, a title, a
 * top bar, a plain View named statusBarView, a tips container, an agree checkbox with its
 * container, and three agreement text views. The layout declares no binding variables. Instances
 * come from the static inflate overloads, which inflate the layout, or from bind, which wraps an
 * existing view of it. The overloads without a component pass DataBindingUtil's default component,
 * and all of them end in the library's inflateInternal or bind with this layout's id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.login.R;

public abstract class PageQuickBindPhoneUiBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed only as View, so callers get View methods without knowing its concrete class.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvOperatorPrivacy;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Parameters run in alphabetical order of field names. Several share a type, so swapped
   * arguments would compile and wire the wrong views.
   */
  protected PageQuickBindPhoneUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxAgree, LinearLayout checkboxContainer, ImageView ivBack, View statusBarView,
      LinearLayout tipsContainer, RelativeLayout topBar, TextView tvOperatorPrivacy,
      TextView tvPrivacyPolicy, TextView tvTitle, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAgree = checkboxAgree;
    this.checkboxContainer = checkboxContainer;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tipsContainer = tipsContainer;
    this.topBar = topBar;
    this.tvOperatorPrivacy = tvOperatorPrivacy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static PageQuickBindPhoneUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageQuickBindPhoneUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for this layout, cast to this type.
    return ViewDataBinding.<PageQuickBindPhoneUiBinding>inflateInternal(inflater, R.layout.page_quick_bind_phone_ui, root, attachToRoot, component);
  }

  @NonNull
  public static PageQuickBindPhoneUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageQuickBindPhoneUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is detached until the caller attaches it.
    return ViewDataBinding.<PageQuickBindPhoneUiBinding>inflateInternal(inflater, R.layout.page_quick_bind_phone_ui, null, false, component);
  }

  @NonNull
  public static PageQuickBindPhoneUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageQuickBindPhoneUiBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageQuickBindPhoneUiBinding)bind(component, view, R.layout.page_quick_bind_phone_ui);
  }
}
