/*
 * Gives typed access to the activity_main_add layout: a close image, a tab container, a
 * SlidingTabLayout and a ViewPager2, plus a bindable MainAddViewModel taken from the base module.
 * The static inflate and bind methods create or attach the binding through ViewDataBinding with
 * the default DataBindingComponent unless one is passed. A subclass stores the view model through
 * the abstract setter.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainAddBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout tabContainer;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Holds the value last passed to the subclass setter; it is read by getMainAddViewModel and is
     * null until set.
     */
    @Bindable
    protected com.valrotec.module.base.viewmodel.MainAddViewModel mMainAddViewModel;

    protected ActivityMainAddBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout tabContainer
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The superclass receives the count of observable fields before the four views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setMainAddViewModel(@Nullable com.valrotec.module.base.viewmodel.MainAddViewModel MainAddViewModel);

    @Nullable
    public com.valrotec.module.base.viewmodel.MainAddViewModel getMainAddViewModel() {
        return mMainAddViewModel;
    }

    @NonNull
    public static ActivityMainAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component; root, if given, receives the tree only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main_add and returns the binding made for its root view.
        return androidx.databinding.ViewDataBinding.<ActivityMainAddBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_main_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityMainAddBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_main_add, null, false, component);
    }

    @NonNull
    public static ActivityMainAddBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default component instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAddBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts ViewDataBinding's bind result for this layout id to this type.
        return (ActivityMainAddBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_main_add);
    }
}
