/*
 * Declares the views and the one bindable variable of the interactive-message screen layout, with
 * static factories that create the binding. Each inflate overload without a component fills in the
 * default component and delegates to its sibling, ending in inflateInternal with
 * R.layout.activity_interactive_message; bind works the same way on an existing view. The concrete
 * subclass decides what setInteractiveMessageViewModel does, while the getter here just returns
 * the stored field.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInteractiveMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * Set only through the subclass's setter; null until a view model is given.
     */
    @Bindable
    protected com.valrotec.module.message.viewmodel.InteractiveMessageViewModel mInteractiveMessageViewModel;

    protected ActivityInteractiveMessageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.view.View statusBarView
        , com.flyco.tablayout.CommonTabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        // _localFieldCount tells the base how many observable fields it tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    public abstract void setInteractiveMessageViewModel(@Nullable com.valrotec.module.message.viewmodel.InteractiveMessageViewModel InteractiveMessageViewModel);

    @Nullable
    public com.valrotec.module.message.viewmodel.InteractiveMessageViewModel getInteractiveMessageViewModel() {
        return mInteractiveMessageViewModel;
    }

    @NonNull
    public static ActivityInteractiveMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null, and then
        // nothing is attached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInteractiveMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityInteractiveMessageBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.activity_interactive_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInteractiveMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInteractiveMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityInteractiveMessageBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.activity_interactive_message, null, false, component);
    }

    @NonNull
    public static ActivityInteractiveMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInteractiveMessageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_interactive_message.
        return (ActivityInteractiveMessageBinding)bind(component, view, com.valrotec.module.message.R.layout.activity_interactive_message);
    }
}
