/*
 * Exposes the views of the dialog_referrer_apply_connect layout as final fields filled by the
 * protected constructor: a CheckBox, a RelativeLayout and three text views. Callers get an
 * instance from the static inflate methods, which create the views from this layout id, or from
 * bind, which wraps an already inflated view. In both cases ViewDataBinding chooses the concrete
 * subclass. Overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerApplyConnectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbAnonymous;
    @NonNull
    public final android.widget.RelativeLayout rlView;
    @NonNull
    public final android.widget.TextView tvLiaoMoney;
    @NonNull
    public final android.widget.TextView tvSure;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The parameter order is cbAnonymous, rlView, tvLiaoMoney, tvSure, tvTitle, and the subclass
     * must pass its views in exactly this order.
     */
    protected DialogReferrerApplyConnectBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.CheckBox cbAnonymous
        , android.widget.RelativeLayout rlView
        , android.widget.TextView tvLiaoMoney
        , android.widget.TextView tvSure
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAnonymous = cbAnonymous;
        this.rlView = rlView;
        this.tvLiaoMoney = tvLiaoMoney;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogReferrerApplyConnectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this overload and the four-argument one differ
        // only in where the component comes from.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerApplyConnectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogReferrerApplyConnectBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_apply_connect, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferrerApplyConnectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerApplyConnectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent means the root view gets no container layout parameters and is returned
        // unattached.
        return androidx.databinding.ViewDataBinding.<DialogReferrerApplyConnectBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_apply_connect, null, false, component);
    }

    @NonNull
    public static DialogReferrerApplyConnectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerApplyConnectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding by this layout id for a view that already exists.
        return (DialogReferrerApplyConnectBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_apply_connect);
    }
}
