/*
 * Base type for the dialog_tl_msg_vip_recharge layout, holding its close ImageView, the
 * rvVipRecharge RecyclerView and the tvConfirm and tvTips2 TextViews as final fields. Callers
 * obtain it by inflating the layout or binding an already inflated root. Each overload without a
 * component fills in DataBindingUtil's default component and forwards to a deprecated overload
 * that gives the layout id to ViewDataBinding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTlMsgVipRechargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * The binding sets no adapter or layout manager on this RecyclerView; it only holds the
     * reference.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVipRecharge;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvTips2;

    /**
     * Parameter order is ivClose, rvVipRecharge, tvConfirm, tvTips2, and the subclass follows it
     * even though tvConfirm's slot comes after tvTips2's.
     */
    protected DialogTlMsgVipRechargeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView rvVipRecharge
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTips2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvVipRecharge = rvVipRecharge;
        this.tvConfirm = tvConfirm;
        this.tvTips2 = tvTips2;
    }

    @NonNull
    public static DialogTlMsgVipRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTlMsgVipRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given with attachToRoot false, root still supplies layout parameters but
        // does not receive the view.
        return androidx.databinding.ViewDataBinding.<DialogTlMsgVipRechargeBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_tl_msg_vip_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTlMsgVipRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTlMsgVipRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and returned detached.
        return androidx.databinding.ViewDataBinding.<DialogTlMsgVipRechargeBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_tl_msg_vip_recharge, null, false, component);
    }

    @NonNull
    public static DialogTlMsgVipRechargeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTlMsgVipRechargeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Cast to this type; pass the root view of this layout.
        return (DialogTlMsgVipRechargeBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_tl_msg_vip_recharge);
    }
}
