/*
 * Binds the fragment_subscribe layout, exposing its ViewPager2 and an optional SubscribeViewModel.
 * Its static factories inflate the layout or wrap an existing view by passing the
 * fragment_subscribe id to ViewDataBinding, adding DataBindingUtil's default component when none
 * is given. ViewDataBinding returns the concrete subclass built through the protected constructor.
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * Read by getSubscribeViewModel and written by the subclass's setSubscribeViewModel; null
     * until a model is set.
     */
    @Bindable
    protected com.valrotec.module.main.ui.viewmodel.SubscribeViewModel mSubscribeViewModel;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding should track for the
     * subclass.
     */
    protected FragmentSubscribeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager2 = viewPager2;
    }

    public abstract void setSubscribeViewModel(@Nullable com.valrotec.module.main.ui.viewmodel.SubscribeViewModel SubscribeViewModel);

    @Nullable
    public com.valrotec.module.main.ui.viewmodel.SubscribeViewModel getSubscribeViewModel() {
        return mSubscribeViewModel;
    }

    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSubscribeBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.fragment_subscribe, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is passed, so the view is neither attached nor given parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSubscribeBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.fragment_subscribe, null, false, component);
    }

    @NonNull
    public static FragmentSubscribeBinding bind(@NonNull android.view.View view) {
        // Uses the default component and wraps a view already inflated from fragment_subscribe.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubscribeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSubscribeBinding)bind(component, view, com.valrotec.module.main.R.layout.fragment_subscribe);
    }
}
