/*
 * Declares the binding type for the role tag layout, which exposes no child views, along with the
 * static entry points that produce it. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload. That overload calls
 * inflateInternal with the include_role_tag layout resource. The bind pair does the same through
 * ViewDataBinding.bind for a view that already exists.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeRoleTagBinding extends ViewDataBinding {

    protected IncludeRoleTagBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // Only passes values through, since there are no view fields to store.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeRoleTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses whether the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeRoleTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<IncludeRoleTagBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_role_tag, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeRoleTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeRoleTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<IncludeRoleTagBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_role_tag, null, false, component);
    }

    @NonNull
    public static IncludeRoleTagBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeRoleTagBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (IncludeRoleTagBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.include_role_tag);
    }
}
