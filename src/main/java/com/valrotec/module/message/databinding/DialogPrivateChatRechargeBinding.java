/*
 * Exposes the two payment-option containers and the item list of the dialog_private_chat_recharge
 * layout as final public fields. The static inflate methods build the view tree through
 * ViewDataBinding.inflateInternal with that layout id. The bind methods wrap a view that is
 * already inflated. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated form that takes one, so there is a
 * single path per operation. DialogPrivateChatRechargeBindingImpl supplies the views from its slot
 * array.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateChatRechargeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAliPay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWechatPay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRechargeItem;

    protected DialogPrivateChatRechargeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAliPay
        , androidx.constraintlayout.widget.ConstraintLayout clWechatPay
        , androidx.recyclerview.widget.RecyclerView rvRechargeItem
    ) {
        // Passes the binding component, root and local field count to ViewDataBinding before the
        // three view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAliPay = clAliPay;
        this.clWechatPay = clWechatPay;
        this.rvRechargeItem = rvRechargeItem;
    }

    @NonNull
    public static DialogPrivateChatRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot true adds the inflated tree to root; false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths with a parent meet here, inflating the recharge layout by its
        // resource id.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatRechargeBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateChatRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is unattached and has no layout
        // parameters from a container.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatRechargeBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_recharge, null, false, component);
    }

    @NonNull
    public static DialogPrivateChatRechargeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatRechargeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view inflated from the recharge layout and casts the result to this
        // class.
        return (DialogPrivateChatRechargeBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_chat_recharge);
    }
}
