/*
 * Gives typed access to the views of the activity_my_invitation layout and holds the
 * MyInvitationViewModel variable bound to it. Every static inflate and bind method ends in
 * ViewDataBinding with this layout's resource id. The forms without a component fill in
 * DataBindingUtil's default component. A concrete subclass supplies the setter and the binding
 * logic.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.MyInvitationViewModel;

public abstract class ActivityMyInvitationBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView inviteAnimationView;

  @NonNull
  public final RecyclerView rvMyInvitation;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final IncludeTopBarBinding topBar;

  @Bindable
  protected MyInvitationViewModel mMyInvitation;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are references already resolved from the inflated hierarchy.
   */
  protected ActivityMyInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView inviteAnimationView, RecyclerView rvMyInvitation,
      SmartRefreshLayout smartRefreshLayout, View statusBarView, IncludeTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteAnimationView = inviteAnimationView;
    this.rvMyInvitation = rvMyInvitation;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
    this.topBar = topBar;
  }

  public abstract void setMyInvitation(@Nullable MyInvitationViewModel myInvitation);

  @Nullable
  public MyInvitationViewModel getMyInvitation() {
    return mMyInvitation;
  }

  @NonNull
  public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInvitationBinding>inflateInternal(inflater, R.layout.activity_my_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and gets no layout params
    // from a parent, so the caller must add it to a view tree itself.
    return ViewDataBinding.<ActivityMyInvitationBinding>inflateInternal(inflater, R.layout.activity_my_invitation, null, false, component);
  }

  @NonNull
  public static ActivityMyInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyInvitationBinding)bind(component, view, R.layout.activity_my_invitation);
  }
}
