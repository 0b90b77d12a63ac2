/*
 * Exposes the views of the dialog_referrer_bad layout as typed final fields and offers static
 * inflate and bind factories for them. Each inflate variant reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind variant reaches
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's default component. A
 * concrete subclass finds the six views and passes them to the protected constructor in
 * declaration order.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerBadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMinus;
    @NonNull
    public final android.widget.ImageView ivPlus;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected DialogReferrerBadBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivMinus
        , android.widget.ImageView ivPlus
        , android.widget.TextView tvNum
        , android.widget.TextView tvPay
        , android.widget.TextView tvTips
        , android.widget.TextView tvTitle
    ) {
        // A count of 0 from the subclass means no observable fields are tracked by this binding.
        super(_bindingComponent, _root, _localFieldCount);
        // The views are assigned after super completes; the base constructor cannot see them.
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.tvNum = tvNum;
        this.tvPay = tvPay;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogReferrerBadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerBadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a component other than the default changes which binding adapters are used, not
        // which layout is inflated.
        return androidx.databinding.ViewDataBinding.<DialogReferrerBadBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_bad, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferrerBadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent and no layout parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerBadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<DialogReferrerBadBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_bad, null, false, component);
    }

    @NonNull
    public static DialogReferrerBadBinding bind(@NonNull android.view.View view) {
        // For a view tree already inflated from dialog_referrer_bad.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerBadBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The mapper resolves the concrete class from the layout id; the cast holds only when the
        // view came from this layout.
        return (DialogReferrerBadBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_bad);
    }
}
