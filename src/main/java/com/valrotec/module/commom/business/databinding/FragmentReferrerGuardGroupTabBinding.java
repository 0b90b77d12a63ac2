/*
 * Gives typed access to the views of the fragment_referrer_guard_group_tab layout: a
 * SlidingTabLayout and a ViewPager2, plus one bindable view model slot. Every static inflate and
 * bind overload ends in the data binding library's inflateInternal or bind, called with this
 * layout's id. The library builds the concrete subclass and passes the views it finds to the
 * protected constructor. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReferrerGuardGroupTabBinding extends ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * Returned by getMViewModel. Only the abstract setter writes it, and the subclass implements
     * that setter.
     */
    @Bindable
    protected com.valrotec.module.commom.business.guard.vm.ReferrerGuardGroupTabFragmentVM mMViewModel;

    /**
     * The subclass calls this once it has located the views. Both widgets become final fields, so
     * a binding stays tied to the views it was built with.
     */
    protected FragmentReferrerGuardGroupTabBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    /**
     * A null model is accepted.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.commom.business.guard.vm.ReferrerGuardGroupTabFragmentVM MViewModel);

    @Nullable
    public com.valrotec.module.commom.business.guard.vm.ReferrerGuardGroupTabFragmentVM getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentReferrerGuardGroupTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferrerGuardGroupTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and wraps it in a binding. When attachToRoot is true, the inflated
        // tree is also added to root.
        return androidx.databinding.ViewDataBinding.<FragmentReferrerGuardGroupTabBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.fragment_referrer_guard_group_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReferrerGuardGroupTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferrerGuardGroupTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere.
        return androidx.databinding.ViewDataBinding.<FragmentReferrerGuardGroupTabBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.fragment_referrer_guard_group_tab, null, false, component);
    }

    @NonNull
    public static FragmentReferrerGuardGroupTabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferrerGuardGroupTabBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for view using this layout's id, then casts the result
        // to this type.
        return (FragmentReferrerGuardGroupTabBinding)bind(component, view, com.valrotec.module.commom.business.R.layout.fragment_referrer_guard_group_tab);
    }
}
