/*
 * Declares the typed handle for the activity_new_user_tips layout: a public statusBarView, a
 * bindable NewUserTipsViewModel slot and static factories. Each inflate overload ends in
 * inflateInternal with that layout id, and each bind overload casts the result of
 * ViewDataBinding.bind. The short forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewUserTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View statusBarView;

    /**
     * Written by the subclass setter; stays null until it is called.
     */
    @Bindable
    protected com.valrotec.module.user.activity.NewUserTipsViewModel mNewUserTipsVM;

    protected ActivityNewUserTipsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.view.View statusBarView
    ) {
        // _localFieldCount sizes the parent's table of observed fields; statusBarView is stored
        // exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
    }

    public abstract void setNewUserTipsVM(@Nullable com.valrotec.module.user.activity.NewUserTipsViewModel NewUserTipsVM);

    @Nullable
    public com.valrotec.module.user.activity.NewUserTipsViewModel getNewUserTipsVM() {
        // Returns the last value set, or null.
        return mNewUserTipsVM;
    }

    @NonNull
    public static ActivityNewUserTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewUserTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the view is added to it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityNewUserTipsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_new_user_tips, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewUserTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewUserTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied and nothing is
        // attached.
        return androidx.databinding.ViewDataBinding.<ActivityNewUserTipsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_new_user_tips, null, false, component);
    }

    @NonNull
    public static ActivityNewUserTipsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewUserTipsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of an activity_new_user_tips layout for the cast to hold.
        return (ActivityNewUserTipsBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_new_user_tips);
    }
}
