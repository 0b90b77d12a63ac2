/*
 * Gives typed access to the views of the activity_account_ban_reminder layout and holds the
 * account-ban reminder view model bound to it. The static inflate and bind methods pass the layout
 * resource to ViewDataBinding, which builds the concrete subclass. That subclass calls the
 * protected constructor with views it has already found. The view model field is written by the
 * subclass's setter and read back by the getter, so it stays null until a setter runs.
 */
package com.valrotec.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.login.R;
import com.valrotec.module.login.ui.viewmodel.AccountBanReminderViewModel;

public abstract class ActivityAccountBanReminderBinding extends ViewDataBinding {
  /**
   * A nested binding for an included top bar layout rather than a view; the bar's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvBanReason;

  @NonNull
  public final TextView tvBanTime;

  /**
   * Null until setAccountBanReminderViewModel is called on the concrete binding.
   */
  @Bindable
  protected AccountBanReminderViewModel mAccountBanReminderViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change callbacks;
   * every view argument is already resolved from the inflated tree.
   */
  protected ActivityAccountBanReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopBarBinding includeTopBar, View statusBarView, TextView tvBanReason, TextView tvBanTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.statusBarView = statusBarView;
    this.tvBanReason = tvBanReason;
    this.tvBanTime = tvBanTime;
  }

  public abstract void setAccountBanReminderViewModel(
      @Nullable AccountBanReminderViewModel accountBanReminderViewModel);

  @Nullable
  public AccountBanReminderViewModel getAccountBanReminderViewModel() {
    return mAccountBanReminderViewModel;
  }

  @NonNull
  public static ActivityAccountBanReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBanReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent, honours the attach flag and
    // returns the binding made for that layout.
    return ViewDataBinding.<ActivityAccountBanReminderBinding>inflateInternal(inflater, R.layout.activity_account_ban_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBanReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBanReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<ActivityAccountBanReminderBinding>inflateInternal(inflater, R.layout.activity_account_ban_reminder, null, false, component);
  }

  public static ActivityAccountBanReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBanReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_account_ban_reminder layout; the cast
    // assumes the returned binding is for that layout.
    return (ActivityAccountBanReminderBinding)bind(component, view, R.layout.activity_account_ban_reminder);
  }
}
