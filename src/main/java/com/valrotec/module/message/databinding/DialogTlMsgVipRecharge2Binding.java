/*
 * Base type for the dialog_tl_msg_vip_recharge2 layout. It exposes no view fields, so it carries
 * only the inflate and bind entry points. The overloads without a component supply
 * DataBindingUtil's default component and call the deprecated ones, which pass this layout id to
 * ViewDataBinding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTlMsgVipRecharge2Binding extends ViewDataBinding {

    /**
     * Takes no view arguments; only the component, the root and the local field count reach
     * ViewDataBinding.
     */
    protected DialogTlMsgVipRecharge2Binding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogTlMsgVipRecharge2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTlMsgVipRecharge2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the layout's views; the result is added to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<DialogTlMsgVipRecharge2Binding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_tl_msg_vip_recharge2, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTlMsgVipRecharge2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTlMsgVipRecharge2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same layout with no parent, returned unattached.
        return androidx.databinding.ViewDataBinding.<DialogTlMsgVipRecharge2Binding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_tl_msg_vip_recharge2, null, false, component);
    }

    @NonNull
    public static DialogTlMsgVipRecharge2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTlMsgVipRecharge2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view should be this layout's root; the returned binding is cast to this type.
        return (DialogTlMsgVipRecharge2Binding)bind(component, view, com.valrotec.module.message.R.layout.dialog_tl_msg_vip_recharge2);
    }
}
