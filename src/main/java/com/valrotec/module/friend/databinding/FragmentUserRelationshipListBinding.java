/*
 * Typed holder for the fragment_user_relationship_list layout: it exposes a Lottie animation view,
 * a RecyclerView and a refresh layout by id, and keeps a UserRelationShipViewModel whose setter
 * the concrete subclass supplies. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with that layout id. The ones without a component use
 * DataBindingUtil.getDefaultComponent(), while those taking a component are deprecated.
 */
package com.valrotec.module.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserRelationshipListBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor from what the subclass passes, in the order
     * animation, list, refresh layout.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView categoryAnimationView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * Stored by the subclass setter; the getter returns it without any check, so it is null until
     * set.
     */
    @Bindable
    protected com.valrotec.module.friend.viewmodel.UserRelationShipViewModel mUserRelationShipListViewModel;

    protected FragmentUserRelationshipListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView categoryAnimationView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        // The subclass passes 0 as the local field count, so no observable field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryAnimationView = categoryAnimationView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setUserRelationShipListViewModel(@Nullable com.valrotec.module.friend.viewmodel.UserRelationShipViewModel UserRelationShipListViewModel);

    @Nullable
    public com.valrotec.module.friend.viewmodel.UserRelationShipViewModel getUserRelationShipListViewModel() {
        return mUserRelationShipListViewModel;
    }

    @NonNull
    public static FragmentUserRelationshipListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserRelationshipListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, adding it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentUserRelationshipListBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.fragment_user_relationship_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserRelationshipListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserRelationshipListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated view is returned detached, without parent-derived layout
        // params.
        return androidx.databinding.ViewDataBinding.<FragmentUserRelationshipListBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.fragment_user_relationship_list, null, false, component);
    }

    @NonNull
    public static FragmentUserRelationshipListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserRelationshipListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base result; view is expected to be the root of
        // fragment_user_relationship_list.
        return (FragmentUserRelationshipListBinding)bind(component, view, com.valrotec.module.friend.R.layout.fragment_user_relationship_list);
    }
}
