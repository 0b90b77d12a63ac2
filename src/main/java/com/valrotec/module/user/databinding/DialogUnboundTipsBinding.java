/*
 * Gives typed access to the two text views of the dialog_unbound_tips layout, plus the static ways
 * to get an instance. Every inflate overload ends in inflateInternal with that layout id, and
 * every bind overload ends in the base bind with the same id. The overloads without a component
 * argument only add DataBindingUtil.getDefaultComponent() and delegate. The view fields are filled
 * once, by the constructor a subclass calls, and stay fixed for the binding's life.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUnboundTipsBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so a caller may keep the reference for as long as it
     * keeps the binding.
     */
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvUnBound;

    protected DialogUnboundTipsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvUnBound
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvUnBound = tvUnBound;
    }

    @NonNull
    public static DialogUnboundTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnboundTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogUnboundTipsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_unbound_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUnboundTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the inflated view is not attached and gets no layout
     * params from any parent.
     */
    @NonNull
    @Deprecated
    public static DialogUnboundTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogUnboundTipsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_unbound_tips, null, false, component);
    }

    @NonNull
    public static DialogUnboundTipsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnboundTipsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogUnboundTipsBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_unbound_tips);
    }
}
