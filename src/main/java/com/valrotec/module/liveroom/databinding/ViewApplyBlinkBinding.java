/*
 * Declares the typed binding for the view_apply_blink layout, which exposes one CircleImageView,
 * civPortrait. The static inflate overloads route to ViewDataBinding.inflateInternal with that
 * layout ID. The bind overloads route to the base bind lookup with the same ID. Overloads without
 * a component pass DataBindingUtil's default component. The subclass supplies the view through the
 * protected constructor.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewApplyBlinkBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civPortrait;

    /**
     * _localFieldCount tells the base class how many observable fields to watch, and the subclass
     * shown passes 0.
     */
    protected ViewApplyBlinkBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civPortrait
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civPortrait = civPortrait;
    }

    @NonNull
    public static ViewApplyBlinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewApplyBlinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new view is added under root, and the binding is still
        // returned.
        return androidx.databinding.ViewDataBinding.<ViewApplyBlinkBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.view_apply_blink, root, attachToRoot, component);
    }

    @NonNull
    public static ViewApplyBlinkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewApplyBlinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the caller must add the returned root view to
        // a hierarchy.
        return androidx.databinding.ViewDataBinding.<ViewApplyBlinkBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.view_apply_blink, null, false, component);
    }

    @NonNull
    public static ViewApplyBlinkBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewApplyBlinkBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from view_apply_blink.
        return (ViewApplyBlinkBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.view_apply_blink);
    }
}
