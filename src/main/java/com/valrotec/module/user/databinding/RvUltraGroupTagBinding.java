/*
 * Declares the typed binding for the rv_ultra_group_tag layout, which exposes one TextView and no
 * variables. Its static inflate and bind overloads resolve this layout through ViewDataBinding and
 * cast the result. Overloads without a component use the default binding component.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvUltraGroupTagBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from mapped slot 1.
     */
    @NonNull
    public final android.widget.TextView tvGroupName;

    /**
     * Takes the group name TextView along with the base binding arguments.
     */
    protected RvUltraGroupTagBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvGroupName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGroupName = tvGroupName;
    }

    @NonNull
    public static RvUltraGroupTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot controls whether the view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvUltraGroupTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params even when the view is not attached.
        return androidx.databinding.ViewDataBinding.<RvUltraGroupTagBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.rv_ultra_group_tag, root, attachToRoot, component);
    }

    @NonNull
    public static RvUltraGroupTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the view stays detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvUltraGroupTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false yields a detached view without parent layout params.
        return androidx.databinding.ViewDataBinding.<RvUltraGroupTagBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.rv_ultra_group_tag, null, false, component);
    }

    @NonNull
    public static RvUltraGroupTagBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated rv_ultra_group_tag view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvUltraGroupTagBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from rv_ultra_group_tag.
        return (RvUltraGroupTagBinding)bind(component, view, com.valrotec.module.user.R.layout.rv_ultra_group_tag);
    }
}
