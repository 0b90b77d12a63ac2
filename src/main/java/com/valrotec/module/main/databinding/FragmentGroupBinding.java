/*
 * Gives typed access to the fragment_group layout: a LottieAnimationView, an empty top View, a
 * TipsView, a RecyclerView and a SmartRefreshLayout, plus one bindable GroupViewModel variable.
 * The constructor fixes the views in final fields. A subclass supplies the abstract setter that
 * stores the view model, and getGroupViewModel reads it back. Inflate overloads build the tree
 * from the layout id through ViewDataBinding.inflateInternal, bind overloads wrap an existing
 * root, and the forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGroupBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.view.View emptyTopView;
    @NonNull
    public final com.valrotec.android.tl.common.view.TipsView noNetTips;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGroup;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * Null until a view model is set; subclasses write it, and getGroupViewModel only reads it.
     */
    @Bindable
    protected com.valrotec.module.main.ui.viewmodel.GroupViewModel mGroupViewModel;

    /**
     * Parameters follow the field order, alphabetical by name, and each must be the view found for
     * that id.
     */
    protected FragmentGroupBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.view.View emptyTopView
        , com.valrotec.android.tl.common.view.TipsView noNetTips
        , androidx.recyclerview.widget.RecyclerView rvGroup
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.emptyTopView = emptyTopView;
        this.noNetTips = noNetTips;
        this.rvGroup = rvGroup;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setGroupViewModel(@Nullable com.valrotec.module.main.ui.viewmodel.GroupViewModel GroupViewModel);

    /**
     * Returns whatever was last stored, or null if nothing was set.
     */
    @Nullable
    public com.valrotec.module.main.ui.viewmodel.GroupViewModel getGroupViewModel() {
        return mGroupViewModel;
    }

    @NonNull
    public static FragmentGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; with false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.fragment_group, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller adds the root view.
        return androidx.databinding.ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.fragment_group, null, false, component);
    }

    @NonNull
    public static FragmentGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a fragment_group layout for the cast to hold.
        return (FragmentGroupBinding)bind(component, view, com.valrotec.module.main.R.layout.fragment_group);
    }
}
