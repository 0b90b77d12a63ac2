/*
 * Abstract binding for the dialog_referrer_close layout. It exposes three TextViews as public
 * final fields: tvCancal, tvConfirm and tvTitle. The constructor receives those views already
 * found and stores them. Instances come from the static inflate and bind methods. The short
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind the layout through ViewDataBinding.
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerCloseBinding extends ViewDataBinding {
    /**
     * Each field is marked NonNull, so the layout is expected to contain every one of these ids.
     */
    @NonNull
    public final android.widget.TextView tvCancal;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views are passed in the order tvCancal, tvConfirm, tvTitle. A subclass must keep that
     * order, or the fields get the wrong views.
     */
    protected DialogReferrerCloseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancal
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancal = tvCancal;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogReferrerCloseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerCloseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<DialogReferrerCloseBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_referrer_close, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferrerCloseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerCloseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root view.
        return androidx.databinding.ViewDataBinding.<DialogReferrerCloseBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_referrer_close, null, false, component);
    }

    @NonNull
    public static DialogReferrerCloseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerCloseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the layout id, so view must be the root of dialog_referrer_close.
        return (DialogReferrerCloseBinding)bind(component, view, com.valrotec.module.main.R.layout.dialog_referrer_close);
    }
}
