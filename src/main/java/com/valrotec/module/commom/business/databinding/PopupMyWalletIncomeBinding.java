/*
 * Gives typed access to the fifteen views with ids in the popup_my_wallet_income layout: a
 * background view and a close icon, the content container, two LinearLayout rows, and text views
 * for day, week and total values plus two tips. The layout declares no bindable variable, so the
 * class holds views only. Every static inflate and bind overload passes this layout's id to the
 * data binding library, which builds the concrete subclass and hands the located views to the
 * protected constructor. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupMyWalletIncomeBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null. All fifteen are assigned together, once, in the
     * constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llToAuth;
    @NonNull
    public final android.widget.LinearLayout llWalletDetail;
    @NonNull
    public final android.widget.TextView tvConfirmTip;
    @NonNull
    public final android.widget.TextView tvDayLiaoMoney;
    @NonNull
    public final android.widget.TextView tvDayLiveTime;
    @NonNull
    public final android.widget.TextView tvDayShengMoney;
    @NonNull
    public final android.widget.TextView tvToAuthTips;
    @NonNull
    public final android.widget.TextView tvTotalLiaoMoney;
    @NonNull
    public final android.widget.TextView tvTotalShengMoney;
    @NonNull
    public final android.widget.TextView tvWeekLiaoMoney;
    @NonNull
    public final android.widget.TextView tvWeekLiveTime;
    @NonNull
    public final android.widget.TextView tvWeekShengMoney;
    @NonNull
    public final android.view.View vBgClose;

    /**
     * The parameters follow the alphabetical order of the field names, not the order of the views
     * in the layout. A new view has to be inserted at its alphabetical place here and at the
     * matching place in the subclass's super call.
     */
    protected PopupMyWalletIncomeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llToAuth
        , android.widget.LinearLayout llWalletDetail
        , android.widget.TextView tvConfirmTip
        , android.widget.TextView tvDayLiaoMoney
        , android.widget.TextView tvDayLiveTime
        , android.widget.TextView tvDayShengMoney
        , android.widget.TextView tvToAuthTips
        , android.widget.TextView tvTotalLiaoMoney
        , android.widget.TextView tvTotalShengMoney
        , android.widget.TextView tvWeekLiaoMoney
        , android.widget.TextView tvWeekLiveTime
        , android.widget.TextView tvWeekShengMoney
        , android.view.View vBgClose
    ) {
        // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0,
        // so nothing is observed and onFieldChange is never needed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.llToAuth = llToAuth;
        this.llWalletDetail = llWalletDetail;
        this.tvConfirmTip = tvConfirmTip;
        this.tvDayLiaoMoney = tvDayLiaoMoney;
        this.tvDayLiveTime = tvDayLiveTime;
        this.tvDayShengMoney = tvDayShengMoney;
        this.tvToAuthTips = tvToAuthTips;
        this.tvTotalLiaoMoney = tvTotalLiaoMoney;
        this.tvTotalShengMoney = tvTotalShengMoney;
        this.tvWeekLiaoMoney = tvWeekLiaoMoney;
        this.tvWeekLiveTime = tvWeekLiveTime;
        this.tvWeekShengMoney = tvWeekShengMoney;
        this.vBgClose = vBgClose;
    }

    @NonNull
    public static PopupMyWalletIncomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMyWalletIncomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the popup layout and returns its binding. When attachToRoot is true, the
        // inflated tree is also added to root.
        return androidx.databinding.ViewDataBinding.<PopupMyWalletIncomeBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.popup_my_wallet_income, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMyWalletIncomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMyWalletIncomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view itself.
        return androidx.databinding.ViewDataBinding.<PopupMyWalletIncomeBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.popup_my_wallet_income, null, false, component);
    }

    @NonNull
    public static PopupMyWalletIncomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMyWalletIncomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for view using this layout's id, then casts the result
        // to this type.
        return (PopupMyWalletIncomeBinding)bind(component, view, com.valrotec.module.commom.business.R.layout.popup_my_wallet_income);
    }
}
