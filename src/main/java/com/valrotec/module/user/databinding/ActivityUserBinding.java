/*
 * Gives typed access to the activity_user layout, a FrameLayout named fragmentContainer, and holds
 * a slot for a UserActivityViewModel. The static inflate and bind methods pass
 * R.layout.activity_user to ViewDataBinding, which builds the concrete subclass. The subclass then
 * sets the view field through the protected constructor. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(), so they behave like the deprecated variants given
 * that default.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base; the subclass holds the dirty flags and implements setUserActivityVM.
 */
public abstract class ActivityUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    /**
     * Null until setUserActivityVM stores a value; getUserActivityVM returns it as is.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.UserActivityViewModel mUserActivityVM;

    /**
     * The single view argument is already cast by the subclass from its mapped view array;
     * _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected ActivityUserBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setUserActivityVM(@Nullable com.valrotec.module.user.viewmodel.UserActivityViewModel UserActivityVM);

    @Nullable
    public com.valrotec.module.user.viewmodel.UserActivityViewModel getUserActivityVM() {
        return mUserActivityVM;
    }

    /**
     * Default component; a non-null root supplies layout params even when attachToRoot is false.
     */
    @NonNull
    public static ActivityUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_user, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, the same as a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_user, null, false, component);
    }

    /**
     * Binds an existing hierarchy; the cast only holds for views inflated from activity_user.
     */
    @NonNull
    public static ActivityUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityUserBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_user);
    }
}
