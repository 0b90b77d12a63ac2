/*
 * Base binding for the quick-login screen: it exposes sixteen views of activity_quick_login as
 * final fields, along with a bindable QuickLoginViewModel. The views include the phone text,
 * portrait, Lottie animation, privacy view and the account, quick and btnWechatLogin buttons.
 * Static inflate and bind methods create or attach the binding through ViewDataBinding. The
 * concrete subclass supplies the views and implements the setter, which schedules a rebind.
 */
package com.valrotec.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valrotec.android.tl.common.view.LayerImageView;
import com.valrotec.module.login.R;
import com.valrotec.module.login.ui.viewmodel.QuickLoginViewModel;
import com.valrotec.module.login.ui.widget.LoginPrivacyView;

public abstract class ActivityQuickLoginBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected QuickLoginViewModel mQuickLoginViewModel;

  @NonNull
  public final LinearLayout btnAccountLogin;
  @NonNull
  public final TextView btnQuickLogin;
  @NonNull
  public final ImageView btnWechatLogin;
  @NonNull
  public final FrameLayout flUserPortrait;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivSlogan;
  @NonNull
  public final LoginPrivacyView loginPrivacyView;
  @NonNull
  public final LottieAnimationView lottieAnimView;
  @NonNull
  public final LayerImageView rvUserPortrait;
  @NonNull
  public final View statusBarView;
  @NonNull
  public final RelativeLayout topBar;
  @NonNull
  public final TextView tvChattingCount;
  @NonNull
  public final TextView tvHelp;
  /**
   * The only view whose content is bound; its text follows the view model's phone LiveData.
   */
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvSupportService;
  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in this parameter order, which the subclass constructor must match position
   * by position. localFieldCount is the number of observed fields: one, for the phone LiveData.
   */
  protected ActivityQuickLoginBinding(@Nullable Object bindingComponent, View root,
      int localFieldCount, LinearLayout btnAccountLogin, TextView btnQuickLogin,
      ImageView btnWechatLogin, FrameLayout flUserPortrait, ImageView ivBack, ImageView ivSlogan,
      LoginPrivacyView loginPrivacyView, LottieAnimationView lottieAnimView,
      LayerImageView rvUserPortrait, View statusBarView, RelativeLayout topBar,
      TextView tvChattingCount, TextView tvHelp, TextView tvPhone, TextView tvSupportService,
      TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnAccountLogin = btnAccountLogin;
    this.btnQuickLogin = btnQuickLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.flUserPortrait = flUserPortrait;
    this.ivBack = ivBack;
    this.ivSlogan = ivSlogan;
    this.loginPrivacyView = loginPrivacyView;
    this.lottieAnimView = lottieAnimView;
    this.rvUserPortrait = rvUserPortrait;
    this.statusBarView = statusBarView;
    this.topBar = topBar;
    this.tvChattingCount = tvChattingCount;
    this.tvHelp = tvHelp;
    this.tvPhone = tvPhone;
    this.tvSupportService = tvSupportService;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public QuickLoginViewModel getQuickLoginViewModel() {
    return mQuickLoginViewModel;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so tvPhone picks up
   * the new model's phone.
   */
  public abstract void setQuickLoginViewModel(
      @Nullable QuickLoginViewModel quickLoginViewModel);

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the result.
    return (ActivityQuickLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_login, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityQuickLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_login, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view in a binding; the cast relies on the view coming from
   * activity_quick_login.
   */
  public static ActivityQuickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityQuickLoginBinding)bind(bindingComponent, view, R.layout.activity_quick_login);
  }
}
