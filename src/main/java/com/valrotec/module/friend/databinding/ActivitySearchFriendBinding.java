/*
 * Gives typed access to the views of the activity_search_friend layout: an edit field, a delete
 * image, a cancel text, a result list and a status bar view. It also holds a slot for a
 * SearchFriendViewModel. The static inflate and bind overloads all pass this layout's id to the
 * data-binding runtime, some with the default component and some with a caller-supplied one. Each
 * casts the result to this type. A subclass supplies the located views and implements the view
 * model setter.
 */
package com.valrotec.module.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView idFriendSearchCancelText;
    @NonNull
    public final android.widget.ImageView idFriendSearchDeleteImage;
    /**
     * Text entry view; the binding attaches no listeners, so the caller must wire any text
     * watching.
     */
    @NonNull
    public final android.widget.EditText idFriendSearchEdit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View statusBarView;

    @Bindable
    protected com.valrotec.module.friend.viewmodel.SearchFriendViewModel mSearchFriendViewModel;

    /**
     * Takes the views already located, in declaration order, and stores them in final fields after
     * ViewDataBinding is set up.
     */
    protected ActivitySearchFriendBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView idFriendSearchCancelText
        , android.widget.ImageView idFriendSearchDeleteImage
        , android.widget.EditText idFriendSearchEdit
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View statusBarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idFriendSearchCancelText = idFriendSearchCancelText;
        this.idFriendSearchDeleteImage = idFriendSearchDeleteImage;
        this.idFriendSearchEdit = idFriendSearchEdit;
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
    }

    public abstract void setSearchFriendViewModel(@Nullable com.valrotec.module.friend.viewmodel.SearchFriendViewModel SearchFriendViewModel);

    @Nullable
    public com.valrotec.module.friend.viewmodel.SearchFriendViewModel getSearchFriendViewModel() {
        return mSearchFriendViewModel;
    }

    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_search_friend through the data-binding runtime and
        // returns the binding for it.
        return androidx.databinding.ViewDataBinding.<ActivitySearchFriendBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.activity_search_friend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySearchFriendBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.activity_search_friend, null, false, component);
    }

    @NonNull
    public static ActivitySearchFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchFriendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The runtime's result is cast, which only succeeds for a view of this layout.
        return (ActivitySearchFriendBinding)bind(component, view, com.valrotec.module.friend.R.layout.activity_search_friend);
    }
}
