/*
 * Base binding for the splash layout. It holds the logo ImageView and a SplashViewModel slot, and
 * its static inflate and bind methods create or attach a binding for R.layout.activity_splash.
 * Each overload without a component passes DataBindingUtil's default component to its deprecated
 * twin, which calls into ViewDataBinding. A subclass supplies the concrete setter for the view
 * model.
 */
package com.valrotec.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTopLogo;

    @Bindable
    protected com.valrotec.android.SplashViewModel mMainViewModelTest;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivitySplashBindingImpl passes 0.
     */
    protected ActivitySplashBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivTopLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopLogo = ivTopLogo;
    }

    public abstract void setMainViewModelTest(@Nullable com.valrotec.android.SplashViewModel MainViewModelTest);

    @Nullable
    public com.valrotec.android.SplashViewModel getMainViewModelTest() {
        return mMainViewModelTest;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, com.valrotec.android.R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the layout is inflated unattached, so the root's
        // layout params are not resolved against any container.
        return androidx.databinding.ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, com.valrotec.android.R.layout.activity_splash, null, false, component);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding belongs to this view, and the result
        // is cast to this type.
        return (ActivitySplashBinding)bind(component, view, com.valrotec.android.R.layout.activity_splash);
    }
}
