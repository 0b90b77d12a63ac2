/*
 * Exposes the seven text views of the dialog_referrer_not_speak layout as typed final fields, and
 * offers static factories that either inflate that layout or wrap a view tree already inflated
 * from it. Every factory ends in ViewDataBinding. ViewDataBinding looks up the concrete binding
 * registered for this layout id and runs its constructor, which hands the mapped views to the
 * protected constructor here. The overloads without a component argument only fill in
 * DataBindingUtil's default component and then delegate.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerNotSpeakBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tv1Hour;
    @NonNull
    public final android.widget.TextView tv24Hours;
    @NonNull
    public final android.widget.TextView tv30Minutes;
    @NonNull
    public final android.widget.TextView tv5Minutes;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvForever;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each view is stored once in a final field, so a binding cannot be pointed at different views
     * after construction. _localFieldCount goes to ViewDataBinding, which uses it to size its
     * tracking of observed fields. The arguments come in alphabetical field order, and the
     * concrete class translates them from layout slot order.
     */
    protected DialogReferrerNotSpeakBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tv1Hour
        , android.widget.TextView tv24Hours
        , android.widget.TextView tv30Minutes
        , android.widget.TextView tv5Minutes
        , android.widget.TextView tvCancel
        , android.widget.TextView tvForever
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1Hour = tv1Hour;
        this.tv24Hours = tv24Hours;
        this.tv30Minutes = tv30Minutes;
        this.tv5Minutes = tv5Minutes;
        this.tvCancel = tvCancel;
        this.tvForever = tvForever;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogReferrerNotSpeakBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot has LayoutInflater's meaning. When true, the inflated tree is added to
        // root. When false, root is only used to build layout parameters for the new tree, and
        // root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerNotSpeakBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both overloads that take a component are marked @Deprecated. The non-deprecated
        // overloads reach them by passing DataBindingUtil's default component, which is null
        // unless one was set.
        return androidx.databinding.ViewDataBinding.<DialogReferrerNotSpeakBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_not_speak, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferrerNotSpeakBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerNotSpeakBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and attachToRoot false. The returned root
        // therefore has no container-derived layout parameters until the caller adds it to a
        // parent.
        return androidx.databinding.ViewDataBinding.<DialogReferrerNotSpeakBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_not_speak, null, false, component);
    }

    @NonNull
    public static DialogReferrerNotSpeakBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerNotSpeakBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the concrete class from the layout id passed here. The cast
        // holds for a view whose tree came from dialog_referrer_not_speak.
        return (DialogReferrerNotSpeakBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_not_speak);
    }
}
