/*
 * Declares the typed handle for the activity_regulation layout, which exposes no views: only a
 * bindable RegulationViewModel slot, plus static factories. The inflate overloads end in
 * inflateInternal with that layout id, and the bind overloads cast ViewDataBinding.bind. The forms
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegulationBinding extends ViewDataBinding {

    /**
     * Filled by the subclass setter; null until set.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.RegulationViewModel mRegulationViewModel;

    protected ActivityRegulationBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // Only the parent state is set up; no view fields are kept.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass accepts the model here and through setVariable.
     */
    public abstract void setRegulationViewModel(@Nullable com.valrotec.module.user.viewmodel.RegulationViewModel RegulationViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.RegulationViewModel getRegulationViewModel() {
        return mRegulationViewModel;
    }

    @NonNull
    public static ActivityRegulationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegulationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; otherwise root just
        // provides layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityRegulationBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_regulation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegulationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegulationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment.
        return androidx.databinding.ViewDataBinding.<ActivityRegulationBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_regulation, null, false, component);
    }

    @NonNull
    public static ActivityRegulationBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated rather than creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegulationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of an activity_regulation layout for the cast to hold.
        return (ActivityRegulationBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_regulation);
    }
}
