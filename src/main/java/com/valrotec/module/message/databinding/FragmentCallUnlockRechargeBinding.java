/*
 * Holds typed references to the views of the fragment_call_unlock_recharge layout and one bindable
 * CallUnlockRechargeViewModel slot, on top of the androidx ViewDataBinding. Callers get an
 * instance from one of the static inflate or bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which returns a
 * concrete subclass that fills the view fields through the constructor. The view fields are final
 * and set once, so they keep pointing at the views found when the binding was built. The view
 * model is set later through the abstract setter and read back through the getter.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.CallUnlockRechargeViewModel;

public abstract class FragmentCallUnlockRechargeBinding extends ViewDataBinding {
    /**
     * Each view field below is assigned once by the constructor from the matching argument, in
     * declaration order; the subclass decides which inflated view each argument is.
     */
    @NonNull
    public final View bgTop;

    @NonNull
    public final ConstraintLayout clAliPay;

    @NonNull
    public final ConstraintLayout clWechatPay;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final TextView idAgreementText;

    @NonNull
    public final ImageView idAliImage;

    @NonNull
    public final ImageView idAliPayImg;

    @NonNull
    public final RelativeLayout idAliPayRl;

    @NonNull
    public final ImageView idWechatImage;

    @NonNull
    public final ImageView idWechatPayImg;

    @NonNull
    public final RelativeLayout idWechatPayRl;

    @NonNull
    public final ImageView ivAli;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final RecyclerView rvFee;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stays null until a subclass setter stores a view model; the getter returns it unchanged.
     */
    @Bindable
    protected CallUnlockRechargeViewModel mCallUnlockRechargeViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The other arguments must arrive in
     * exactly this order: two ConstraintLayouts, three RelativeLayouts and seven ImageViews share
     * types, so a swapped pair would still compile.
     */
    protected FragmentCallUnlockRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bgTop, ConstraintLayout clAliPay, ConstraintLayout clWechatPay, Button confirmBtn,
        TextView idAgreementText, ImageView idAliImage, ImageView idAliPayImg, RelativeLayout idAliPayRl,
        ImageView idWechatImage, ImageView idWechatPayImg, RelativeLayout idWechatPayRl, ImageView ivAli,
        ImageView ivClose, ImageView ivWechat, RecyclerView rvFee, View statusBarView, RelativeLayout topBar,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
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

    public abstract void setCallUnlockRechargeViewModel(@Nullable CallUnlockRechargeViewModel callUnlockRechargeViewModel);

    @Nullable
    public CallUnlockRechargeViewModel getCallUnlockRechargeViewModel() {
        return mCallUnlockRechargeViewModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil. root and attachToRoot behave as in
     * LayoutInflater.inflate, so with attachToRoot false the view is not added to root.
     */
    @NonNull
    public static FragmentCallUnlockRechargeBinding inflate(@NonNull
        LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallUnlockRechargeBinding inflate(@NonNull
        LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCallUnlockRechargeBinding>inflateInternal(inflater, R.layout.fragment_call_unlock_recharge, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, passing null and false to inflateInternal, so the caller must
     * attach the returned root view itself.
     */
    @NonNull
    public static FragmentCallUnlockRechargeBinding inflate(@NonNull
        LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallUnlockRechargeBinding inflate(@NonNull
        LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallUnlockRechargeBinding>inflateInternal(inflater, R.layout.fragment_call_unlock_recharge, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the cast in the two-argument form assumes the view
     * came from fragment_call_unlock_recharge.
     */
    public static FragmentCallUnlockRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallUnlockRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCallUnlockRechargeBinding)bind(component, view, R.layout.fragment_call_unlock_recharge);
    }
}
