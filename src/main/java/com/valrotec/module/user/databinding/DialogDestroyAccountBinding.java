/*
 * Exposes cancel and confirm TextViews from the dialog_destroy_account layout. The binding is
 * created by inflating that layout or by binding a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which call ViewDataBinding with the fixed layout id. A subclass supplies both views through the
 * protected constructor.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDestroyAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    protected DialogDestroyAccountBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        // The field count is forwarded as is; the subclass passes 0 because it has no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogDestroyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true adds the view to root; false only applies root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDestroyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogDestroyAccountBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_destroy_account, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDestroyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDestroyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned view.
        return androidx.databinding.ViewDataBinding.<DialogDestroyAccountBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_destroy_account, null, false, component);
    }

    @NonNull
    public static DialogDestroyAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDestroyAccountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Lookup is by the dialog_destroy_account layout id, and the cast assumes the view was
        // inflated from it.
        return (DialogDestroyAccountBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_destroy_account);
    }
}
