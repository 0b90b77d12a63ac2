/*
 * Exposes the views of the activity_privacy_setting layout as typed final fields, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * or bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated counterpart, which hands the work to ViewDataBinding. The base class
 * reaches the concrete ActivityPrivacySettingBindingImpl through the layout id, and that subclass
 * fills these fields through the protected constructor and implements setMViewModel. The
 * PrivacySetting model lives in mMViewModel and is read back with getMViewModel.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.PrivacySetting;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the shared top bar layout, not a plain view, so its own views and
   * its rebinding are reached through this object.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final ImageView onlineStatusBack;

  @NonNull
  public final RelativeLayout rlOnlineStatus;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final CheckBox sw;

  @NonNull
  public final CheckBox swBig;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvHideBig;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBig;

  /**
   * Marked Bindable so layout expressions could observe it; only the subclass setter writes it,
   * and it stays null until set.
   */
  @Bindable
  protected PrivacySetting mMViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the included top bar.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopBarBinding includeTopBar, ImageView onlineStatusBack, RelativeLayout rlOnlineStatus,
      View statusBarView, CheckBox sw, CheckBox swBig, TextView tvHide, TextView tvHideBig,
      TextView tvOnlineStatus, TextView tvTitle, TextView tvTitleBig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.onlineStatusBack = onlineStatusBack;
    this.rlOnlineStatus = rlOnlineStatus;
    this.statusBarView = statusBarView;
    this.sw = sw;
    this.swBig = swBig;
    this.tvHide = tvHide;
    this.tvHideBig = tvHideBig;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvTitle = tvTitle;
    this.tvTitleBig = tvTitleBig;
  }

  /**
   * The subclass decides what setting the model triggers; null is accepted and clears the stored
   * model.
   */
  public abstract void setMViewModel(@Nullable PrivacySetting mViewModel);

  @Nullable
  public PrivacySetting getMViewModel() {
    // Returns whatever was last passed to setMViewModel, or null if it was never called.
    return mMViewModel;
  }

  /**
   * The view is added to root only when attachToRoot is true; root may be null, and then no parent
   * layout params are applied to the inflated root.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal inflate and build the binding in one step; the cast
    // assumes that id resolves to this binding type.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_privacy_setting; no inflation happens here.
   */
  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to choose which binding class to build around the view, and
    // the cast assumes it yields this type.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
