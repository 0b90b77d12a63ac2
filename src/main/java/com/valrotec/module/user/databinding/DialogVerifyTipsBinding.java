/*
 * Gives typed access to the tvCancal and tvConfirm text views of the dialog_verify_tips layout,
 * plus the static ways to get an instance. Inflate overloads reach inflateInternal with that
 * layout id, and bind overloads reach the base bind with it. The forms without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). Both fields are set once, in the
 * constructor a subclass calls.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVerifyTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancal;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Parameters come in field-name order, tvCancal then tvConfirm. A subclass must pass them in
     * that order, since both share the TextView type and a swap would still compile.
     */
    protected DialogVerifyTipsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancal
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancal = tvCancal;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogVerifyTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVerifyTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogVerifyTipsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_verify_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVerifyTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVerifyTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogVerifyTipsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_verify_tips, null, false, component);
    }

    /**
     * For a view already inflated from dialog_verify_tips; the two-argument form casts what the
     * base bind returns for that layout id.
     */
    @NonNull
    public static DialogVerifyTipsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVerifyTipsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogVerifyTipsBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_verify_tips);
    }
}
