/*
 * Holds the ImageView ivClose and the TextViews tvConfirm and tvTips2 from the
 * dialog_tl_user_msg_vip_recharge_pay_success layout. It provides static factories that either
 * inflate that layout or bind a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The views
 * are found by a subclass and stored through the protected constructor.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTlUserMsgVipRechargePaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvTips2;

    /**
     * The arguments are positional: ivClose, tvConfirm, tvTips2. Only the two TextViews share a
     * type, so swapping them would compile and assign each field the other view.
     */
    protected DialogTlUserMsgVipRechargePaySuccessBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTips2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvTips2 = tvTips2;
    }

    @NonNull
    public static DialogTlUserMsgVipRechargePaySuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root contributes only layout parameters. When it is true,
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTlUserMsgVipRechargePaySuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogTlUserMsgVipRechargePaySuccessBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_tl_user_msg_vip_recharge_pay_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTlUserMsgVipRechargePaySuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTlUserMsgVipRechargePaySuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the returned view is detached and no parent's layout
        // parameters are applied.
        return androidx.databinding.ViewDataBinding.<DialogTlUserMsgVipRechargePaySuccessBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_tl_user_msg_vip_recharge_pay_success, null, false, component);
    }

    @NonNull
    public static DialogTlUserMsgVipRechargePaySuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTlUserMsgVipRechargePaySuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view being the root of a dialog_tl_user_msg_vip_recharge_pay_success
        // layout.
        return (DialogTlUserMsgVipRechargePaySuccessBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_tl_user_msg_vip_recharge_pay_success);
    }
}
