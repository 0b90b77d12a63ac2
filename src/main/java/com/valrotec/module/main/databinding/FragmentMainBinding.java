/*
 * Gives typed access to the six views of the fragment_main layout, including a SlidingTabLayout2
 * tab strip and a ViewPager2, and holds an optional MainFragmentViewModel. The static inflate and
 * bind methods are the entry points. The forms without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated forms, which pass the fragment_main layout id
 * to ViewDataBinding to obtain the concrete subclass. That subclass calls the protected
 * constructor with the views it found and implements setMainVM, which writes the protected field
 * getMainVM returns.
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAddMoment;
    @NonNull
    public final android.widget.ImageView ivRedPacket;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tabContainer;
    @NonNull
    public final com.valrotec.android.tl.common.widget.SlidingTabLayout2 tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Bindable property backing getMainVM; null until setMainVM has stored a model.
     */
    @Bindable
    protected com.valrotec.module.main.ui.viewmodel.MainFragmentViewModel mMainVM;

    /**
     * The parameter order here, not the layout order, decides which located view lands in which
     * field, so a subclass must pass them in exactly this sequence.
     */
    protected FragmentMainBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAddMoment
        , android.widget.ImageView ivRedPacket
        , android.widget.ImageView ivSearch
        , androidx.constraintlayout.widget.ConstraintLayout tabContainer
        , com.valrotec.android.tl.common.widget.SlidingTabLayout2 tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddMoment = clAddMoment;
        this.ivRedPacket = ivRedPacket;
        this.ivSearch = ivSearch;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setMainVM(@Nullable com.valrotec.module.main.ui.viewmodel.MainFragmentViewModel MainVM);

    @Nullable
    public com.valrotec.module.main.ui.viewmodel.MainFragmentViewModel getMainVM() {
        return mMainVM;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_main under root, attaching only if attachToRoot is true, and returns
        // the binding the library built for the inflated tree.
        return androidx.databinding.ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.fragment_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.fragment_main, null, false, component);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the library's result for fragment_main to this type instead of inflating anything.
        return (FragmentMainBinding)bind(component, view, com.valrotec.module.main.R.layout.fragment_main);
    }
}
