/*
 * Exposes three views of the coin layout, the clCoinAnim container, the ivLight image and the
 * tvCoin text, and the static ways to get a binding for it. The overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads. Those hand the view_coin
 * layout id to ViewDataBinding, either to inflate the layout or to bind an existing root view.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCoinBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCoinAnim;
    @NonNull
    public final android.widget.ImageView ivLight;
    @NonNull
    public final android.widget.TextView tvCoin;

    protected ViewCoinBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCoinAnim
        , android.widget.ImageView ivLight
        , android.widget.TextView tvCoin
    ) {
        // Each view is stored as given; the fields are final, so they name the same views for the
        // binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoinAnim = clCoinAnim;
        this.ivLight = ivLight;
        this.tvCoin = tvCoin;
    }

    @NonNull
    public static ViewCoinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCoinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root.
        return androidx.databinding.ViewDataBinding.<ViewCoinBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.view_coin, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCoinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCoinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates without a parent, so the caller adds the returned root to its
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<ViewCoinBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.view_coin, null, false, component);
    }

    @NonNull
    public static ViewCoinBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCoinBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated view_coin layout; the result is cast to this
        // type.
        return (ViewCoinBinding)bind(component, view, com.valrotec.module.message.R.layout.view_coin);
    }
}
