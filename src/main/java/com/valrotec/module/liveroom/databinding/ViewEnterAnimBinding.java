/*
 * Declares the binding for the view_enter_anim layout, which exposes one FrameLayout, flContainer.
 * The static inflate overloads call ViewDataBinding.inflateInternal with that layout ID. The bind
 * overloads call the base bind with the same ID. Overloads without a component substitute
 * DataBindingUtil's default component. The concrete subclass passes the container view into the
 * protected constructor.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewEnterAnimBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;

    /**
     * _localFieldCount is the number of observed fields, and the subclass shown uses 0.
     */
    protected ViewEnterAnimBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    @NonNull
    public static ViewEnterAnimBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEnterAnimBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is placed under root.
        return androidx.databinding.ViewDataBinding.<ViewEnterAnimBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.view_enter_anim, root, attachToRoot, component);
    }

    @NonNull
    public static ViewEnterAnimBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEnterAnimBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a hierarchy.
        return androidx.databinding.ViewDataBinding.<ViewEnterAnimBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.view_enter_anim, null, false, component);
    }

    @NonNull
    public static ViewEnterAnimBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEnterAnimBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Valid only for a view inflated from view_enter_anim, because the lookup uses that layout
        // ID.
        return (ViewEnterAnimBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.view_enter_anim);
    }
}
