/*
 * Holds typed references to the four TextViews of the dialog_recharge_fail layout and provides
 * static ways to get an instance, either by inflating that layout or by wrapping a view already
 * inflated from it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that same layout resource. When the caller gives no component, DataBindingUtil's default
 * component is used. A concrete subclass locates the views; this class only stores them in its
 * final fields.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRechargeFailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancal;
    @NonNull
    public final android.widget.TextView tvGive;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvRePay;

    /**
     * The arguments are matched by position. A subclass must pass the views in the order tvCancal,
     * tvGive, tvPay, tvRePay. All four have the same type, so a swapped pair would still compile
     * but would point the fields at the wrong views.
     */
    protected DialogRechargeFailBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancal
        , android.widget.TextView tvGive
        , android.widget.TextView tvPay
        , android.widget.TextView tvRePay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancal = tvCancal;
        this.tvGive = tvGive;
        this.tvPay = tvPay;
        this.tvRePay = tvRePay;
    }

    @NonNull
    public static DialogRechargeFailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned view itself. When it is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRechargeFailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogRechargeFailBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_recharge_fail, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRechargeFailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRechargeFailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root view comes back detached, and layout
        // attributes that need a parent's LayoutParams are not applied.
        return androidx.databinding.ViewDataBinding.<DialogRechargeFailBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_recharge_fail, null, false, component);
    }

    @NonNull
    public static DialogRechargeFailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRechargeFailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view being the root of a dialog_recharge_fail layout.
        return (DialogRechargeFailBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_recharge_fail);
    }
}
