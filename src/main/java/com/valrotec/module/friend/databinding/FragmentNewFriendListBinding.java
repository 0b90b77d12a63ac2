/*
 * Typed holder for the fragment_new_friend_list layout: it exposes the refresh layout and
 * RecyclerView by id and keeps a NewFriendListViewModel whose setter the concrete subclass
 * supplies. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * and those taking one explicitly are deprecated.
 */
package com.valrotec.module.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewFriendListBinding extends ViewDataBinding {
    /**
     * Both views are assigned once, in the constructor, from the instances the subclass found in
     * the inflated tree.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNewFriend;

    /**
     * Written by the subclass setter and returned unchanged by the getter.
     */
    @Bindable
    protected com.valrotec.module.friend.viewmodel.NewFriendListViewModel mNewFriendListViewModel;

    protected FragmentNewFriendListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView
        , androidx.recyclerview.widget.RecyclerView rvNewFriend
    ) {
        // The count is the number of observable fields the base class watches; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshView = refreshView;
        this.rvNewFriend = rvNewFriend;
    }

    public abstract void setNewFriendListViewModel(@Nullable com.valrotec.module.friend.viewmodel.NewFriendListViewModel NewFriendListViewModel);

    @Nullable
    public com.valrotec.module.friend.viewmodel.NewFriendListViewModel getNewFriendListViewModel() {
        return mNewFriendListViewModel;
    }

    @NonNull
    public static FragmentNewFriendListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewFriendListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; root null with false returns it
        // unattached.
        return androidx.databinding.ViewDataBinding.<FragmentNewFriendListBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.fragment_new_friend_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewFriendListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewFriendListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so no parent layout params are applied and the view stays
        // detached.
        return androidx.databinding.ViewDataBinding.<FragmentNewFriendListBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.fragment_new_friend_list, null, false, component);
    }

    @NonNull
    public static FragmentNewFriendListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewFriendListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast; view should be the root of
        // fragment_new_friend_list.
        return (FragmentNewFriendListBinding)bind(component, view, com.valrotec.module.friend.R.layout.fragment_new_friend_list);
    }
}
