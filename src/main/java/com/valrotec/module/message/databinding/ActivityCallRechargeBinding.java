/*
 * Gives typed access to the views of the activity_call_recharge layout, among them two pairs of
 * payment option containers, a list, a confirm button and an agreement text. It also holds a
 * CallRechargeViewModel slot. The static inflate and bind factories pass that layout id to the
 * ViewDataBinding machinery, which creates the concrete subclass. That subclass resolves each view
 * and passes them all in through the protected constructor.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.CallRechargeViewModel;

public abstract class ActivityCallRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAliPay;

  @NonNull
  public final ConstraintLayout clWechatPay;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView idAgreementText;

  @NonNull
  public final ImageView idAliImage;

  @NonNull
  public final LinearLayout idAliPayRl;

  @NonNull
  public final ImageView idWechatImage;

  @NonNull
  public final LinearLayout idWechatPayRl;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as a plain View because only its base type is exposed.
   */
  @NonNull
  public final View tansView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the abstract setter; the getter returns whatever was last stored, and
   * that may be null.
   */
  @Bindable
  protected CallRechargeViewModel mCallRechargeViewModel;

  /**
   * The parameters follow the field order, not the order of the views in the layout. The subclass
   * picks each argument from its own slot, so adding or removing a view means changing the fields,
   * these parameters and the subclass's slot mapping together.
   */
  protected ActivityCallRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAliPay, ConstraintLayout clWechatPay, TextView confirmBtn,
      TextView idAgreementText, ImageView idAliImage, LinearLayout idAliPayRl,
      ImageView idWechatImage, LinearLayout idWechatPayRl, ImageView ivAli, ImageView ivClose,
      ImageView ivWechat, RecyclerView recyclerview, View tansView, TextView tvCoin,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAliPay = clAliPay;
    this.clWechatPay = clWechatPay;
    this.confirmBtn = confirmBtn;
    this.idAgreementText = idAgreementText;
    this.idAliImage = idAliImage;
    this.idAliPayRl = idAliPayRl;
    this.idWechatImage = idWechatImage;
    this.idWechatPayRl = idWechatPayRl;
    this.ivAli = ivAli;
    this.ivClose = ivClose;
    this.ivWechat = ivWechat;
    this.recyclerview = recyclerview;
    this.tansView = tansView;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementing subclass decides whether storing a new view model schedules a rebind.
   */
  public abstract void setCallRechargeViewModel(@Nullable CallRechargeViewModel callRechargeViewModel);

  @Nullable
  public CallRechargeViewModel getCallRechargeViewModel() {
    return mCallRechargeViewModel;
  }

  @NonNull
  public static ActivityCallRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallRechargeBinding>inflateInternal(inflater, R.layout.activity_call_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallRechargeBinding>inflateInternal(inflater, R.layout.activity_call_recharge, null, false, component);
  }

  public static ActivityCallRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_call_recharge.
    return (ActivityCallRechargeBinding)bind(component, view, R.layout.activity_call_recharge);
  }
}
