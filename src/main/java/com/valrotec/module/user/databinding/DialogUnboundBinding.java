/*
 * Keeps typed references to the two TextViews of the dialog_unbound layout, tvCancel and
 * tvUnBound. It provides static factories that build an instance by inflating that layout or by
 * binding a view already inflated from it. Overloads without a component supply DataBindingUtil's
 * default one. All of them reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * dialog_unbound resource. A subclass finds the views and passes them through the protected
 * constructor.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUnboundBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvUnBound;

    /**
     * The arguments are positional: tvCancel, then tvUnBound. Both are TextViews, so a swap
     * compiles but assigns the wrong views.
     */
    protected DialogUnboundBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvUnBound
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvUnBound = tvUnBound;
    }

    @NonNull
    public static DialogUnboundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies only layout parameters and the view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnboundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogUnboundBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_unbound, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUnboundBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnboundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned detached and without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogUnboundBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_unbound, null, false, component);
    }

    @NonNull
    public static DialogUnboundBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnboundBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_unbound layout.
        return (DialogUnboundBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_unbound);
    }
}
