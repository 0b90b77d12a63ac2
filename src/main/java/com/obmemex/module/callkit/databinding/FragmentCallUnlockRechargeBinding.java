/*
 * Declares the typed binding for the unlock-recharge layout. It exposes eighteen public final view
 * references and no bindable variable, so it has no view model getter or setter. The constructor
 * takes the views in a fixed parameter order and stores each in its same-named field. The static
 * factories follow one pattern: the overloads without a component argument add DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads call ViewDataBinding's
 * inflateInternal or bind with the fragment_call_unlock_recharge resource id, and the result is
 * cast to this type.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCallUnlockRechargeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bgTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAliPay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWechatPay;
    @NonNull
    public final android.widget.Button confirmBtn;
    @NonNull
    public final android.widget.TextView idAgreementText;
    @NonNull
    public final android.widget.ImageView idAliImage;
    @NonNull
    public final android.widget.ImageView idAliPayImg;
    @NonNull
    public final android.widget.RelativeLayout idAliPayRl;
    @NonNull
    public final android.widget.ImageView idWechatImage;
    @NonNull
    public final android.widget.ImageView idWechatPayImg;
    @NonNull
    public final android.widget.RelativeLayout idWechatPayRl;
    @NonNull
    public final android.widget.ImageView ivAli;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivWechat;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFee;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.RelativeLayout topBar;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters are in alphabetical field order. A subclass must pass each view in exactly this
     * position, because two Views, five ImageViews, two TextViews, two RelativeLayouts and two
     * ConstraintLayouts share types and a swap would still compile.
     */
    protected FragmentCallUnlockRechargeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.view.View bgTop
        , androidx.constraintlayout.widget.ConstraintLayout clAliPay
        , androidx.constraintlayout.widget.ConstraintLayout clWechatPay
        , android.widget.Button confirmBtn
        , android.widget.TextView idAgreementText
        , android.widget.ImageView idAliImage
        , android.widget.ImageView idAliPayImg
        , android.widget.RelativeLayout idAliPayRl
        , android.widget.ImageView idWechatImage
        , android.widget.ImageView idWechatPayImg
        , android.widget.RelativeLayout idWechatPayRl
        , android.widget.ImageView ivAli
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivWechat
        , androidx.recyclerview.widget.RecyclerView rvFee
        , android.view.View statusBarView
        , android.widget.RelativeLayout topBar
        , android.widget.TextView tvTitle
    ) {
        // The local field count is passed to the base class unchanged; nothing in this class reads
        // it again.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the reference only; every field refers to the same view object
        // the subclass passed in.
        this.bgTop = bgTop;
        this.clAliPay = clAliPay;
        this.clWechatPay = clWechatPay;
        this.confirmBtn = confirmBtn;
        this.idAgreementText = idAgreementText;
        this.idAliImage = idAliImage;
        this.idAliPayImg = idAliPayImg;
        this.idAliPayRl = idAliPayRl;
        this.idWechatImage = idWechatImage;
        this.idWechatPayImg = idWechatPayImg;
        this.idWechatPayRl = idWechatPayRl;
        this.ivAli = ivAli;
        this.ivClose = ivClose;
        this.ivWechat = ivWechat;
        this.rvFee = rvFee;
        this.statusBarView = statusBarView;
        this.topBar = topBar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentCallUnlockRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallUnlockRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. False only borrows root's layout
        // parameters, and a null root gives none.
        return androidx.databinding.ViewDataBinding.<FragmentCallUnlockRechargeBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_call_unlock_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallUnlockRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent by way of the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallUnlockRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a container.
        return androidx.databinding.ViewDataBinding.<FragmentCallUnlockRechargeBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_call_unlock_recharge, null, false, component);
    }

    @NonNull
    public static FragmentCallUnlockRechargeBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallUnlockRechargeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_call_unlock_recharge; a view from
        // another layout would not yield this type.
        return (FragmentCallUnlockRechargeBinding)bind(component, view, com.obmemex.module.callkit.R.layout.fragment_call_unlock_recharge);
    }
}
