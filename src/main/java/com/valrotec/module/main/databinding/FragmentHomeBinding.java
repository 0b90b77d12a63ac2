/*
 * Exposes the views of the fragment_home layout as public final fields and keeps an optional
 * HomeViewModel, with static factories that either inflate that layout or wrap a view already
 * built from it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The twin hands the fragment_home layout id to
 * ViewDataBinding, which creates the concrete subclass and fills these fields through the
 * protected constructor. Storing the model is left to the subclass's setter, while the getter here
 * reads the shared protected field.
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAdd;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 idHomeViewPager;
    @NonNull
    public final android.widget.ImageView idRedPack;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.RelativeLayout rvHead;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;

    @Bindable
    protected com.valrotec.module.main.ui.viewmodel.HomeViewModel mHomeViewModel;

    /**
     * Stores each view exactly as the subclass located it; _localFieldCount goes to
     * ViewDataBinding, which uses it to size the set of fields it can observe.
     */
    protected FragmentHomeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAdd
        , androidx.viewpager2.widget.ViewPager2 idHomeViewPager
        , android.widget.ImageView idRedPack
        , android.widget.ImageView ivClose
        , android.widget.RelativeLayout rvHead
        , android.view.View statusBarView
        , com.flyco.tablayout.SlidingTabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAdd = clAdd;
        this.idHomeViewPager = idHomeViewPager;
        this.idRedPack = idRedPack;
        this.ivClose = ivClose;
        this.rvHead = rvHead;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
    }

    public abstract void setHomeViewModel(@Nullable com.valrotec.module.main.ui.viewmodel.HomeViewModel HomeViewModel);

    @Nullable
    public com.valrotec.module.main.ui.viewmodel.HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.fragment_home, null, false, component);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentHomeBinding)bind(component, view, com.valrotec.module.main.R.layout.fragment_home);
    }
}
