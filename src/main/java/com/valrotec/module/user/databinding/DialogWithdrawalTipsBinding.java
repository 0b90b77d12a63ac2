/*
 * Gives typed access to the single tvKnown text view of the dialog_withdrawal_tips layout and the
 * static ways to get an instance. All inflate overloads reach inflateInternal with that layout id,
 * and both bind overloads reach the base bind with it. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). tvKnown is assigned once, in the constructor a
 * subclass calls.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWithdrawalTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvKnown;

    /**
     * _localFieldCount goes straight to the base class; DialogWithdrawalTipsBindingImpl passes 0
     * for it.
     */
    protected DialogWithdrawalTipsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvKnown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKnown = tvKnown;
    }

    /**
     * Uses the default component. With attachToRoot true the view is added to root; with false,
     * root only supplies layout params.
     */
    @NonNull
    public static DialogWithdrawalTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithdrawalTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogWithdrawalTipsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_withdrawal_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWithdrawalTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithdrawalTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogWithdrawalTipsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_withdrawal_tips, null, false, component);
    }

    @NonNull
    public static DialogWithdrawalTipsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithdrawalTipsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogWithdrawalTipsBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_withdrawal_tips);
    }
}
