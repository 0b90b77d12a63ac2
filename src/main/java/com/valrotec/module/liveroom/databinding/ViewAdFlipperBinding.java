/*
 * Declares the typed binding for the view_ad_flipper layout, which exposes one Banner view, vf.
 * All the static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * that layout ID. The overloads without a component fill in DataBindingUtil's default component.
 * The concrete subclass supplies the Banner instance through the protected constructor.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAdFlipperBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner vf;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the subclass
     * shown passes 0.
     */
    protected ViewAdFlipperBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.youth.banner.Banner vf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vf = vf;
    }

    @NonNull
    public static ViewAdFlipperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAdFlipperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ViewAdFlipperBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.view_ad_flipper, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAdFlipperBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAdFlipperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and its root
        // layout attributes are not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<ViewAdFlipperBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.view_ad_flipper, null, false, component);
    }

    @NonNull
    public static ViewAdFlipperBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAdFlipperBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if view was inflated from view_ad_flipper, because the lookup is
        // keyed on that layout ID.
        return (ViewAdFlipperBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.view_ad_flipper);
    }
}
