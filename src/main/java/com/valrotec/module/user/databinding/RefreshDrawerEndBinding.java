/*
 * Declares the typed binding for the refresh_drawer_end layout, which exposes no views and no
 * variables. Its static inflate and bind methods pass this layout id to ViewDataBinding and cast
 * the result to this type. Overloads without a component use the default binding component.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshDrawerEndBinding extends ViewDataBinding {

    /**
     * Only the local field count is passed on, because the layout exposes no named views.
     */
    protected RefreshDrawerEndBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RefreshDrawerEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RefreshDrawerEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params even when the view is not attached.
        return androidx.databinding.ViewDataBinding.<RefreshDrawerEndBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.refresh_drawer_end, root, attachToRoot, component);
    }

    @NonNull
    public static RefreshDrawerEndBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RefreshDrawerEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is returned detached, with no parent.
        return androidx.databinding.ViewDataBinding.<RefreshDrawerEndBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.refresh_drawer_end, null, false, component);
    }

    @NonNull
    public static RefreshDrawerEndBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated refresh_drawer_end view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RefreshDrawerEndBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from refresh_drawer_end.
        return (RefreshDrawerEndBinding)bind(component, view, com.valrotec.module.user.R.layout.refresh_drawer_end);
    }
}
