/*
 * Declares the typed handle for the activity_retrieve_pwd layout: it holds no view fields, only a
 * bindable RetrievePwdViewModel slot, and offers static factories. Every inflate overload ends in
 * inflateInternal with that layout id, and every bind overload casts ViewDataBinding.bind. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRetrievePwdBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read by the getter, which returns null before any set.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.RetrievePwdViewModel mRetrievePasswordViewModel;

    protected ActivityRetrievePwdBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // _localFieldCount is handed straight to the parent; no views are stored here.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass also reaches this setter through setVariable.
     */
    public abstract void setRetrievePasswordViewModel(@Nullable com.valrotec.module.user.viewmodel.RetrievePwdViewModel RetrievePasswordViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.RetrievePwdViewModel getRetrievePasswordViewModel() {
        return mRetrievePasswordViewModel;
    }

    @NonNull
    public static ActivityRetrievePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetrievePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false only borrows root's layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityRetrievePwdBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_retrieve_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRetrievePwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetrievePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached.
        return androidx.databinding.ViewDataBinding.<ActivityRetrievePwdBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_retrieve_pwd, null, false, component);
    }

    @NonNull
    public static ActivityRetrievePwdBinding bind(@NonNull android.view.View view) {
        // Binds an existing view instead of inflating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetrievePwdBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Requires view to be the root of an activity_retrieve_pwd layout; the cast relies on
        // that.
        return (ActivityRetrievePwdBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_retrieve_pwd);
    }
}
