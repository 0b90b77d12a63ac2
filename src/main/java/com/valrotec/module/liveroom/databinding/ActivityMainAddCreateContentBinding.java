/*
 * Gives typed access to the activity_main_add_create_content layout, whose only named view is a
 * confirm button, and declares no bindable variable. Callers obtain instances through the static
 * inflate and bind methods, which route through ViewDataBinding with the default
 * DataBindingComponent unless one is passed.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainAddCreateContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;

    protected ActivityMainAddCreateContentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
    ) {
        // The superclass takes the component, the root and the observable field count before the
        // button is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static ActivityMainAddCreateContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component; root receives the tree only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAddCreateContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main_add_create_content and returns the binding made for its root
        // view.
        return androidx.databinding.ViewDataBinding.<ActivityMainAddCreateContentBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_main_add_create_content, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainAddCreateContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAddCreateContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root itself.
        return androidx.databinding.ViewDataBinding.<ActivityMainAddCreateContentBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_main_add_create_content, null, false, component);
    }

    @NonNull
    public static ActivityMainAddCreateContentBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAddCreateContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts ViewDataBinding's bind result for this layout id to this type.
        return (ActivityMainAddCreateContentBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_main_add_create_content);
    }
}
