/*
 * Holds typed view references for the coin-recharge layout and a RechargeCoinViewModel slot, with
 * static factories that inflate or bind R.layout.activity_recharge_coin. A concrete subclass
 * passes the views through the protected constructor and implements the setter. The factories let
 * the data-binding runtime choose that subclass by layout id. The field named mRechargeViewModel
 * holds a RechargeCoinViewModel, a different type from the recharge layout's RechargeViewModel.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.RechargeCoinViewModel;

public abstract class ActivityRechargeCoinBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor; the subclass picks each view
     * by its slot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAliPay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWechatPay;
    @NonNull
    public final android.widget.TextView idAgreementText;
    @NonNull
    public final android.widget.ImageView idAliImage;
    @NonNull
    public final android.widget.LinearLayout idAliPayRl;
    @NonNull
    public final android.widget.ImageView idWechatImage;
    @NonNull
    public final android.widget.LinearLayout idWechatPayRl;
    @NonNull
    public final android.widget.ImageView ivAli;
    @NonNull
    public final android.widget.ImageView ivWechat;
    @NonNull
    public final android.widget.LinearLayout llInvite;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final android.view.View tansView;
    @NonNull
    public final android.widget.TextView tvCoin;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected RechargeCoinViewModel mRechargeViewModel;

    /**
     * The subclass passes 0 for _localFieldCount because this layout observes nothing. Views
     * arrive in alphabetical order of their names.
     */
    protected ActivityRechargeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAliPay
        , androidx.constraintlayout.widget.ConstraintLayout clWechatPay
        , android.widget.TextView idAgreementText
        , android.widget.ImageView idAliImage
        , android.widget.LinearLayout idAliPayRl
        , android.widget.ImageView idWechatImage
        , android.widget.LinearLayout idWechatPayRl
        , android.widget.ImageView ivAli
        , android.widget.ImageView ivWechat
        , android.widget.LinearLayout llInvite
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.view.View tansView
        , android.widget.TextView tvCoin
        , android.widget.TextView tvTitle
    ) {
        // The base constructor runs first so the root is recorded before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAliPay = clAliPay;
        this.clWechatPay = clWechatPay;
        this.idAgreementText = idAgreementText;
        this.idAliImage = idAliImage;
        this.idAliPayRl = idAliPayRl;
        this.idWechatImage = idWechatImage;
        this.idWechatPayRl = idWechatPayRl;
        this.ivAli = ivAli;
        this.ivWechat = ivWechat;
        this.llInvite = llInvite;
        this.recyclerview = recyclerview;
        this.tansView = tansView;
        this.tvCoin = tvCoin;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass, where it only stores the reference.
     */
    public abstract void setRechargeViewModel(@Nullable RechargeCoinViewModel rechargeViewModel);

    @Nullable
    public RechargeCoinViewModel getRechargeViewModel() {
        // Null until a view model has been set.
        return mRechargeViewModel;
    }

    @NonNull
    public static ActivityRechargeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root, and the method still returns this
        // binding rather than root.
        return androidx.databinding.ViewDataBinding.<ActivityRechargeCoinBinding>inflateInternal(inflater, R.layout.activity_recharge_coin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller must attach the returned root itself.
        return androidx.databinding.ViewDataBinding.<ActivityRechargeCoinBinding>inflateInternal(inflater, R.layout.activity_recharge_coin, null, false, component);
    }
    public static ActivityRechargeCoinBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_recharge_coin, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRechargeCoinBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the runtime builds; the cast assumes it is
        // this type.
        return (ActivityRechargeCoinBinding)bind(component, view, R.layout.activity_recharge_coin);
    }
}
