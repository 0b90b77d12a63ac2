/*
 * Exposes the four identified views of the activity_invite_code layout as typed fields: a WebView,
 * a Lottie animation view and two LinearLayouts. It also carries an optional InviteCodeViewModel.
 * The inflate overloads inflate the layout and the bind overloads wrap an existing tree; those
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * ActivityInviteCodeBindingImpl assigns the views and implements the setter.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.InviteCodeViewModel;

public abstract class ActivityInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout llFriendCircle;

  @NonNull
  public final LinearLayout rlWechat;

  @NonNull
  public final WebView webView;

  /**
   * Null until setInviteCodeViewModel is called, because only the setter writes it.
   */
  @Bindable
  protected InviteCodeViewModel mInviteCodeViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, since this binding has nothing observable to
   * track.
   */
  protected ActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout llFriendCircle, LinearLayout rlWechat,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.llFriendCircle = llFriendCircle;
    this.rlWechat = rlWechat;
    this.webView = webView;
  }

  /**
   * The subclass implementation only stores the reference and requests no rebind.
   */
  public abstract void setInviteCodeViewModel(@Nullable InviteCodeViewModel inviteCodeViewModel);

  @Nullable
  public InviteCodeViewModel getInviteCodeViewModel() {
    return mInviteCodeViewModel;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_invite_code and returns its binding cast to this type; when attachToRoot
    // is true, the tree is added to root.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and left for the
    // caller to place.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, null, false, component);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_invite_code tree.
    return (ActivityInviteCodeBinding)bind(component, view, R.layout.activity_invite_code);
  }
}
