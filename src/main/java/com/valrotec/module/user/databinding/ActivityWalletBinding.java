/*
 * Declares the typed holder for the wallet screen layout. It keeps a final reference to each named
 * view, exposes the bound WalletViewModel, and offers static inflate and bind entry points. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the activity_wallet layout id, and
 * each bind overload ends in ViewDataBinding.bind with that same id. The concrete subclass chosen
 * for the layout therefore does the view lookup and fills these fields through the protected
 * constructor. Setting the view model is left abstract so the subclass can mark its bindings dirty
 * and schedule a rebind when the model changes.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.WalletViewModel;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idBillDetailsImg;

  @NonNull
  public final RelativeLayout idBillDetailsRl;

  @NonNull
  public final ImageView idBindCardBackImg;

  @NonNull
  public final ImageView idBindCardImg;

  @NonNull
  public final RelativeLayout idBindCardRl;

  @NonNull
  public final ImageView idCertificationBackImg;

  @NonNull
  public final LinearLayout idChargeTop;

  @NonNull
  public final TextView idImmediatelyRecharge;

  @NonNull
  public final ImageView idRealNameImg;

  @NonNull
  public final RelativeLayout idRealNameRl;

  @NonNull
  public final TextView idRestNum;

  @NonNull
  public final LinearLayout idRestTop;

  @NonNull
  public final RelativeLayout idTodayShengLangRl;

  @NonNull
  public final TextView idTodayShengLangTitle;

  @NonNull
  public final LinearLayout idTodayShengLangTop;

  @NonNull
  public final RelativeLayout idTotalChargeRl;

  @NonNull
  public final TextView idTotalChargeTitle;

  @NonNull
  public final RelativeLayout idTotalShengLangRl;

  @NonNull
  public final TextView idTotalShengLangTitle;

  @NonNull
  public final LinearLayout idTotalShengLangTop;

  @NonNull
  public final TextView idWithdrawFixLeftText;

  @NonNull
  public final TextView idWithdrawFixRifhtText;

  @NonNull
  public final ImageView idWithdrawImg;

  @NonNull
  public final TextView idWithdrawNumText;

  @NonNull
  public final RelativeLayout idWithdrawRl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView restLiaoBi;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyResult;

  /**
   * Holds the model last passed to setWalletViewModel. It stays null until then, and
   * getWalletViewModel returns it as is, so callers must expect null.
   */
  @Bindable
  protected WalletViewModel mWalletViewModel;

  /**
   * Receives views already located in the inflated hierarchy and stores each once. The view
   * arguments are matched by position, so their order must follow the field list exactly.
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will watch.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idBillDetailsImg, RelativeLayout idBillDetailsRl, ImageView idBindCardBackImg,
      ImageView idBindCardImg, RelativeLayout idBindCardRl, ImageView idCertificationBackImg,
      LinearLayout idChargeTop, TextView idImmediatelyRecharge, ImageView idRealNameImg,
      RelativeLayout idRealNameRl, TextView idRestNum, LinearLayout idRestTop,
      RelativeLayout idTodayShengLangRl, TextView idTodayShengLangTitle,
      LinearLayout idTodayShengLangTop, RelativeLayout idTotalChargeRl, TextView idTotalChargeTitle,
      RelativeLayout idTotalShengLangRl, TextView idTotalShengLangTitle,
      LinearLayout idTotalShengLangTop, TextView idWithdrawFixLeftText,
      TextView idWithdrawFixRifhtText, ImageView idWithdrawImg, TextView idWithdrawNumText,
      RelativeLayout idWithdrawRl, ImageView ivBack, TextView restLiaoBi, View statusBarView,
      RelativeLayout topBar, TextView tvTitle, TextView tvVerifyResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBillDetailsImg = idBillDetailsImg;
    this.idBillDetailsRl = idBillDetailsRl;
    this.idBindCardBackImg = idBindCardBackImg;
    this.idBindCardImg = idBindCardImg;
    this.idBindCardRl = idBindCardRl;
    this.idCertificationBackImg = idCertificationBackImg;
    this.idChargeTop = idChargeTop;
    this.idImmediatelyRecharge = idImmediatelyRecharge;
    this.idRealNameImg = idRealNameImg;
    this.idRealNameRl = idRealNameRl;
    this.idRestNum = idRestNum;
    this.idRestTop = idRestTop;
    this.idTodayShengLangRl = idTodayShengLangRl;
    this.idTodayShengLangTitle = idTodayShengLangTitle;
    this.idTodayShengLangTop = idTodayShengLangTop;
    this.idTotalChargeRl = idTotalChargeRl;
    this.idTotalChargeTitle = idTotalChargeTitle;
    this.idTotalShengLangRl = idTotalShengLangRl;
    this.idTotalShengLangTitle = idTotalShengLangTitle;
    this.idTotalShengLangTop = idTotalShengLangTop;
    this.idWithdrawFixLeftText = idWithdrawFixLeftText;
    this.idWithdrawFixRifhtText = idWithdrawFixRifhtText;
    this.idWithdrawImg = idWithdrawImg;
    this.idWithdrawNumText = idWithdrawNumText;
    this.idWithdrawRl = idWithdrawRl;
    this.ivBack = ivBack;
    this.restLiaoBi = restLiaoBi;
    this.statusBarView = statusBarView;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.tvVerifyResult = tvVerifyResult;
  }

  /**
   * The subclass must store the model, mark the model-dependent bindings dirty and request a
   * rebind. Null is accepted, and with null the data-driven text views end up with null text.
   */
  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. Under LayoutInflater rules, attachToRoot true adds
    // the inflated layout to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_wallet, so the result is the binding class registered for
    // that layout, cast to this type.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached. The
    // caller must place getRoot() itself, for example as the activity content.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    // Same as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view already inflated elsewhere. The cast assumes that
    // view came from the activity_wallet layout.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
