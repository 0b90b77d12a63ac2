/*
 * Exposes the single group-name TextView of rv_contact_group_item, and offers static factories
 * that inflate that layout or bind a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call ViewDataBinding with the layout id.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views are supplied only through the protected constructor.
 */
public abstract class RvContactGroupItemBinding extends ViewDataBinding {
    /**
     * Set once at construction; callers write the group name into it directly.
     */
    @NonNull
    public final android.widget.TextView tvGroupName;

    /**
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected RvContactGroupItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvGroupName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGroupName = tvGroupName;
    }

    /**
     * With attachToRoot set to true, the inflated view is added to root. The binding is returned
     * in both cases.
     */
    @NonNull
    public static RvContactGroupItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvContactGroupItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates rv_contact_group_item and returns the binding that ViewDataBinding creates for
        // it.
        return androidx.databinding.ViewDataBinding.<RvContactGroupItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_contact_group_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters on the layout's root element are not applied.
     */
    @NonNull
    public static RvContactGroupItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvContactGroupItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and false for attachToRoot leave the view unattached for the caller to
        // place.
        return androidx.databinding.ViewDataBinding.<RvContactGroupItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_contact_group_item, null, false, component);
    }

    /**
     * Expects the root view of an rv_contact_group_item tree.
     */
    @NonNull
    public static RvContactGroupItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvContactGroupItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding can match the view, then casts the result.
        return (RvContactGroupItemBinding)bind(component, view, com.valrotec.module.message.R.layout.rv_contact_group_item);
    }
}
