/*
 * Declares the typed view handles and the view-model slot for a screen with a status bar spacer, a
 * back image, a sliding tab strip and a ViewPager2. Every static factory ends in inflateInternal
 * or the base bind call with the activity_referrer_my_guard_group layout. When the caller passes
 * no component, the default binding component is used. Subclasses fill the handles through the
 * protected constructor and decide how the view model is stored.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReferrerMyGuardGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * Read by getMViewModel; only the subclass setter writes it, and it may be null.
     */
    @Bindable
    protected com.valrotec.module.commom.business.guard.vm.ReferrerMyGuardGroupActivityVM mMViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * already resolved from the inflated layout.
     */
    protected ActivityReferrerMyGuardGroupBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.view.View statusBarView
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    public abstract void setMViewModel(@Nullable com.valrotec.module.commom.business.guard.vm.ReferrerMyGuardGroupActivityVM MViewModel);

    @Nullable
    public com.valrotec.module.commom.business.guard.vm.ReferrerMyGuardGroupActivityVM getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static ActivityReferrerMyGuardGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component; with attachToRoot false,
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferrerMyGuardGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityReferrerMyGuardGroupBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.activity_referrer_my_guard_group, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReferrerMyGuardGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferrerMyGuardGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityReferrerMyGuardGroupBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.activity_referrer_my_guard_group, null, false, component);
    }

    @NonNull
    public static ActivityReferrerMyGuardGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferrerMyGuardGroupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view by the layout id and casts it to this
        // type.
        return (ActivityReferrerMyGuardGroupBinding)bind(component, view, com.valrotec.module.commom.business.R.layout.activity_referrer_my_guard_group);
    }
}
