/*
 * Declares typed references to the statusBarView and rvAccountSafety views of
 * activity_account_and_safety, plus a nullable AccountAndSafetyViewModel slot, along with the
 * static ways to obtain a binding for that layout. The overloads that take no component pass
 * DataBindingUtil's default component to the matching overload, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The subclass supplies the setter and
 * the found views.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountAndSafetyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAccountSafety;
    @NonNull
    public final android.view.View statusBarView;

    @Bindable
    protected com.valrotec.module.user.viewmodel.AccountAndSafetyViewModel mAccountAndSafetyViewModel;

    /**
     * The constructor only stores the views and does not look them up, so callers pass in views
     * already matched to the layout.
     */
    protected ActivityAccountAndSafetyBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvAccountSafety
        , android.view.View statusBarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAccountSafety = rvAccountSafety;
        this.statusBarView = statusBarView;
    }

    public abstract void setAccountAndSafetyViewModel(@Nullable com.valrotec.module.user.viewmodel.AccountAndSafetyViewModel AccountAndSafetyViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.AccountAndSafetyViewModel getAccountAndSafetyViewModel() {
        // Returns null until setAccountAndSafetyViewModel has been called with a value.
        return mAccountAndSafetyViewModel;
    }

    @NonNull
    public static ActivityAccountAndSafetyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountAndSafetyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAccountAndSafetyBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_account_and_safety, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountAndSafetyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountAndSafetyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the inflated root gets no layout params from a container and is not
        // attached, so the caller adds binding.getRoot() itself.
        return androidx.databinding.ViewDataBinding.<ActivityAccountAndSafetyBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_account_and_safety, null, false, component);
    }

    @NonNull
    public static ActivityAccountAndSafetyBinding bind(@NonNull android.view.View view) {
        // Reuses the layout id so that ViewDataBinding creates this layout's binding for a view
        // already in the hierarchy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountAndSafetyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityAccountAndSafetyBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_account_and_safety);
    }
}
