/*
 * Base type for the notification settings layout binding. It holds final references to the
 * checkboxes, rows, containers and labels that carry ids, plus the included top bar binding; the
 * constructor fixes all of them once. Every static inflate and bind factory resolves to
 * R.layout.activity_notification and goes through ViewDataBinding. The view model setter is
 * abstract, so the concrete subclass decides how a new model is stored.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.NotificationViewModel;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and marked NonNull. It is assigned exactly once, by the
   * constructor, and never reassigned.
   */
  @NonNull
  public final CheckBox cbCallRingToneAppAlive;

  @NonNull
  public final CheckBox cbNewMsgNotice;

  @NonNull
  public final CheckBox cbNewMsgNoticeAppAlive;

  @NonNull
  public final CheckBox cbSwitchMoment;

  @NonNull
  public final CheckBox cbSwitchPrivateChat;

  @NonNull
  public final CheckBox cbVibrateNotice;

  @NonNull
  public final CheckBox cbVibrateNoticeAppAlive;

  @NonNull
  public final CheckBox cbVoiceNotice;

  @NonNull
  public final CheckBox cbVoiceNoticeAppAlive;

  /**
   * A binding of the included top bar layout, not a view. It is passed in positionally like the
   * views.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final LinearLayout llAppAlive;

  @NonNull
  public final LinearLayout llAppKilled;

  @NonNull
  public final RelativeLayout rlCallRingToneAppAlive;

  /**
   * Declared as BLRelativeLayout from com.noober.background, unlike the plain RelativeLayout rows.
   * The value passed in must be of that exact type.
   */
  @NonNull
  public final BLRelativeLayout rlNewMsgNotice;

  @NonNull
  public final RelativeLayout rlNewMsgNoticeAppAlive;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCirclePushSetting;

  @NonNull
  public final TextView tvPrivatePushSetting;

  @NonNull
  public final TextView tvReceiveNotification;

  @NonNull
  public final TextView tvReceiveNotification2;

  /**
   * Backing field for getNotificationViewModel. It is Bindable and protected, and nothing in this
   * class writes it.
   */
  @Bindable
  protected NotificationViewModel mNotificationViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields. The remaining
   * arguments are assigned in field declaration order, so a new view must be inserted at the
   * matching position here and where this constructor is called.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCallRingToneAppAlive, CheckBox cbNewMsgNotice, CheckBox cbNewMsgNoticeAppAlive,
      CheckBox cbSwitchMoment, CheckBox cbSwitchPrivateChat, CheckBox cbVibrateNotice,
      CheckBox cbVibrateNoticeAppAlive, CheckBox cbVoiceNotice, CheckBox cbVoiceNoticeAppAlive,
      IncludeTopBarBinding includeTopBar, LinearLayout llAppAlive, LinearLayout llAppKilled,
      RelativeLayout rlCallRingToneAppAlive, BLRelativeLayout rlNewMsgNotice,
      RelativeLayout rlNewMsgNoticeAppAlive, View statusBarView, TextView tvCirclePushSetting,
      TextView tvPrivatePushSetting, TextView tvReceiveNotification,
      TextView tvReceiveNotification2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCallRingToneAppAlive = cbCallRingToneAppAlive;
    this.cbNewMsgNotice = cbNewMsgNotice;
    this.cbNewMsgNoticeAppAlive = cbNewMsgNoticeAppAlive;
    this.cbSwitchMoment = cbSwitchMoment;
    this.cbSwitchPrivateChat = cbSwitchPrivateChat;
    this.cbVibrateNotice = cbVibrateNotice;
    this.cbVibrateNoticeAppAlive = cbVibrateNoticeAppAlive;
    this.cbVoiceNotice = cbVoiceNotice;
    this.cbVoiceNoticeAppAlive = cbVoiceNoticeAppAlive;
    this.includeTopBar = includeTopBar;
    this.llAppAlive = llAppAlive;
    this.llAppKilled = llAppKilled;
    this.rlCallRingToneAppAlive = rlCallRingToneAppAlive;
    this.rlNewMsgNotice = rlNewMsgNotice;
    this.rlNewMsgNoticeAppAlive = rlNewMsgNoticeAppAlive;
    this.statusBarView = statusBarView;
    this.tvCirclePushSetting = tvCirclePushSetting;
    this.tvPrivatePushSetting = tvPrivatePushSetting;
    this.tvReceiveNotification = tvReceiveNotification;
    this.tvReceiveNotification2 = tvReceiveNotification2;
  }

  /**
   * Abstract; the subclass supplies how the model is stored and whether a rebind follows.
   */
  public abstract void setNotificationViewModel(@Nullable NotificationViewModel notificationViewModel);

  @Nullable
  public NotificationViewModel getNotificationViewModel() {
    return mNotificationViewModel;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, a non-null root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_notification through inflateInternal, passing the component through as a
    // plain Object.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_notification layout.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
