/*
 * Exposes the views of the dialog_tl_user_msg_vip_recharge_pay layout as final fields and provides
 * static factories for an instance. The layout's views are two ConstraintLayouts plus the
 * TextViews tvDes and tvPrice. An instance is made either by inflating the layout or by binding a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component to a deprecated overload. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. A subclass locates the views and hands them
 * to the protected constructor.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTlUserMsgVipRechargePayBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAliPay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWechatPay;
    @NonNull
    public final android.widget.TextView tvDes;
    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * The arguments are positional: both ConstraintLayouts first, then tvDes, then tvPrice. The
     * two ConstraintLayouts share a type, and so do the two TextViews, so a swap within either
     * pair compiles but assigns the wrong view.
     */
    protected DialogTlUserMsgVipRechargePayBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAliPay
        , androidx.constraintlayout.widget.ConstraintLayout clWechatPay
        , android.widget.TextView tvDes
        , android.widget.TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAliPay = clAliPay;
        this.clWechatPay = clWechatPay;
        this.tvDes = tvDes;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static DialogTlUserMsgVipRechargePayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view. When it is true, the view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTlUserMsgVipRechargePayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogTlUserMsgVipRechargePayBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_tl_user_msg_vip_recharge_pay, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTlUserMsgVipRechargePayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTlUserMsgVipRechargePayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the view is detached and gets no layout parameters from a
        // parent.
        return androidx.databinding.ViewDataBinding.<DialogTlUserMsgVipRechargePayBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_tl_user_msg_vip_recharge_pay, null, false, component);
    }

    @NonNull
    public static DialogTlUserMsgVipRechargePayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTlUserMsgVipRechargePayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view that is the root of a dialog_tl_user_msg_vip_recharge_pay
        // layout.
        return (DialogTlUserMsgVipRechargePayBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_tl_user_msg_vip_recharge_pay);
    }
}
