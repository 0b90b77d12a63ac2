/*
 * Gives typed access to the nine views with ids in the activity_add_friend layout, plus a bindable
 * AddFriendViewModel slot. Among those views are a search EditText with a clear icon and a search
 * text, a search history container with its RecyclerView and clear icon, and a
 * RefreshRecyclerView. Every static inflate and bind overload passes this layout's id to the data
 * binding library, which builds the concrete subclass and hands the located views to the protected
 * constructor. The variants without a component argument use DataBindingUtil's default component.
 */
package com.valrotec.module.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchHistory;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView idFriendAddDeleteImage;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.valrotec.android.tl.common.view.recycler.RefreshRecyclerView refreshRecyclerView;
    @NonNull
    public final android.widget.ImageView searchHistoryClean;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchHistoryRecycler;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.TextView tvSeach;

    /**
     * Returned by getAddFriendViewModel. Only the subclass's implementation of the abstract setter
     * writes it.
     */
    @Bindable
    protected com.valrotec.module.friend.viewmodel.AddFriendViewModel mAddFriendViewModel;

    /**
     * The parameters follow the alphabetical order of the field names. The subclass must pass the
     * views in exactly this order, each taken from its own slot.
     */
    protected ActivityAddFriendBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSearchHistory
        , android.widget.EditText etSearch
        , android.widget.ImageView idFriendAddDeleteImage
        , android.widget.ImageView ivClose
        , com.valrotec.android.tl.common.view.recycler.RefreshRecyclerView refreshRecyclerView
        , android.widget.ImageView searchHistoryClean
        , androidx.recyclerview.widget.RecyclerView searchHistoryRecycler
        , android.view.View statusBarView
        , android.widget.TextView tvSeach
    ) {
        // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0,
        // so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearchHistory = clSearchHistory;
        this.etSearch = etSearch;
        this.idFriendAddDeleteImage = idFriendAddDeleteImage;
        this.ivClose = ivClose;
        this.refreshRecyclerView = refreshRecyclerView;
        this.searchHistoryClean = searchHistoryClean;
        this.searchHistoryRecycler = searchHistoryRecycler;
        this.statusBarView = statusBarView;
        this.tvSeach = tvSeach;
    }

    /**
     * Implemented by the subclass. A null model is accepted.
     */
    public abstract void setAddFriendViewModel(@Nullable com.valrotec.module.friend.viewmodel.AddFriendViewModel AddFriendViewModel);

    @Nullable
    public com.valrotec.module.friend.viewmodel.AddFriendViewModel getAddFriendViewModel() {
        return mAddFriendViewModel;
    }

    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the activity layout and returns its binding. When attachToRoot is true, the
        // inflated tree is also added to root.
        return androidx.databinding.ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.activity_add_friend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root, for example as an activity's content view.
        return androidx.databinding.ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.activity_add_friend, null, false, component);
    }

    @NonNull
    public static ActivityAddFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for view using this layout's id, then casts the result
        // to this type.
        return (ActivityAddFriendBinding)bind(component, view, com.valrotec.module.friend.R.layout.activity_add_friend);
    }
}
