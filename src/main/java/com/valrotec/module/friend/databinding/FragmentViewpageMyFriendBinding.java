/*
 * Typed holder for the fragment_viewpage_my_friend layout: it exposes the friend RecyclerView, a
 * refresh layout and a plain status bar View by id, and keeps a FriendMyFriendViewModel whose
 * setter the concrete subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The component-free overloads use
 * DataBindingUtil.getDefaultComponent(), and the component-taking ones are deprecated.
 */
package com.valrotec.module.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentViewpageMyFriendBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView myFriendRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final android.view.View statusBarView;

    /**
     * Written by the subclass setter; getFriendViewModel returns it as stored, null before any
     * set.
     */
    @Bindable
    protected com.valrotec.module.friend.viewmodel.FriendMyFriendViewModel mFriendViewModel;

    protected FragmentViewpageMyFriendBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView myFriendRecyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.view.View statusBarView
    ) {
        // The base class tracks as many observable fields as the count says; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.myFriendRecyclerView = myFriendRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusBarView = statusBarView;
    }

    public abstract void setFriendViewModel(@Nullable com.valrotec.module.friend.viewmodel.FriendMyFriendViewModel FriendViewModel);

    @Nullable
    public com.valrotec.module.friend.viewmodel.FriendMyFriendViewModel getFriendViewModel() {
        return mFriendViewModel;
    }

    @NonNull
    public static FragmentViewpageMyFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and continues in the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewpageMyFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root still supplies layout params but the view is returned
        // unattached.
        return androidx.databinding.ViewDataBinding.<FragmentViewpageMyFriendBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.fragment_viewpage_my_friend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewpageMyFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewpageMyFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the tree is returned detached.
        return androidx.databinding.ViewDataBinding.<FragmentViewpageMyFriendBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.fragment_viewpage_my_friend, null, false, component);
    }

    @NonNull
    public static FragmentViewpageMyFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewpageMyFriendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind yields a ViewDataBinding that is cast to this type; view should be this
        // layout's root.
        return (FragmentViewpageMyFriendBinding)bind(component, view, com.valrotec.module.friend.R.layout.fragment_viewpage_my_friend);
    }
}
