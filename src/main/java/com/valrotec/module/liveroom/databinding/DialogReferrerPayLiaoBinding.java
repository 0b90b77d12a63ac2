/*
 * Gives typed access to the title, cancel and confirm text views of dialog_referrer_pay_liao. It
 * also provides static factories that either inflate that layout or wrap an already inflated tree.
 * All factories end in ViewDataBinding, which creates the concrete binding for the layout id.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerPayLiaoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views are assigned once. The concrete class supplies them reordered from layout slot order
     * to this alphabetical order.
     */
    protected DialogReferrerPayLiaoBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogReferrerPayLiaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // true adds the inflated tree to root. false only borrows root for layout parameters, and
        // root may then be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerPayLiaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component-taking overloads are marked @Deprecated. The plain overloads reach them
        // with DataBindingUtil's default component.
        return androidx.databinding.ViewDataBinding.<DialogReferrerPayLiaoBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_pay_liao, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferrerPayLiaoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerPayLiaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root has no container-derived layout parameters until the
        // caller adds it.
        return androidx.databinding.ViewDataBinding.<DialogReferrerPayLiaoBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_pay_liao, null, false, component);
    }

    @NonNull
    public static DialogReferrerPayLiaoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerPayLiaoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds for a view inflated from dialog_referrer_pay_liao, because the concrete
        // class is chosen by this layout id.
        return (DialogReferrerPayLiaoBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_pay_liao);
    }
}
