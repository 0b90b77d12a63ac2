/*
 * Declares the typed handle for the activity_no_user layout: the included top bar's binding, a
 * statusBarView, a bindable NoUserViewModel slot and static factories. Each inflate overload
 * reaches inflateInternal with that layout id, and each bind overload casts ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoUserBinding extends ViewDataBinding {
    /**
     * This is the include's own binding object, not a View; its views are reached through its
     * fields.
     */
    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;
    @NonNull
    public final android.view.View statusBarView;

    /**
     * Set by the subclass setter and read back by getNoUserViewModel; null until then.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.NoUserViewModel mNoUserViewModel;

    protected ActivityNoUserBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar
        , android.view.View statusBarView
    ) {
        // _localFieldCount sets how many observable fields the parent tracks; the two children are
        // stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTopBar = includeTopBar;
        this.statusBarView = statusBarView;
    }

    public abstract void setNoUserViewModel(@Nullable com.valrotec.module.user.viewmodel.NoUserViewModel NoUserViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.NoUserViewModel getNoUserViewModel() {
        // Returns the stored model, or null if none has been set.
        return mNoUserViewModel;
    }

    @NonNull
    public static ActivityNoUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout parameters; the view is attached to it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityNoUserBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_no_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNoUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent.
        return androidx.databinding.ViewDataBinding.<ActivityNoUserBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_no_user, null, false, component);
    }

    @NonNull
    public static ActivityNoUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view has to be the root of an activity_no_user layout for the cast to succeed.
        return (ActivityNoUserBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_no_user);
    }
}
