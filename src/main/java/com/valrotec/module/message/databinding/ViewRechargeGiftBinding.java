/*
 * Offers the static ways to get a binding for the view_recharge_gift layout, which exposes no
 * named views. A caller can inflate the layout, with or without a parent, or bind a root view
 * inflated earlier. Overloads without a component pass DataBindingUtil's default component to
 * their deprecated twins, which hand the layout id to ViewDataBinding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRechargeGiftBinding extends ViewDataBinding {

    protected ViewRechargeGiftBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // Takes no views, only what ViewDataBinding itself needs.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewRechargeGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRechargeGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root.
        return androidx.databinding.ViewDataBinding.<ViewRechargeGiftBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.view_recharge_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRechargeGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRechargeGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and the root is never attached, so the caller adds the returned root
        // itself.
        return androidx.databinding.ViewDataBinding.<ViewRechargeGiftBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.view_recharge_gift, null, false, component);
    }

    @NonNull
    public static ViewRechargeGiftBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRechargeGiftBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated view_recharge_gift layout; the result is cast
        // to this type.
        return (ViewRechargeGiftBinding)bind(component, view, com.valrotec.module.message.R.layout.view_recharge_gift);
    }
}
