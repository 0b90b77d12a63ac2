/*
 * Gives typed access to the views of the activity_category_friend layout and holds a slot for a
 * CategoryFriendViewModel. Callers get an instance through the static inflate or bind factories.
 * Each factory ends in the data-binding runtime with this layout's id and casts the result back to
 * this type. A concrete subclass supplies the located views through the protected constructor and
 * defines what setting the view model does.
 */
package com.valrotec.module.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCategoryFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * Holds the binding of the included top bar layout rather than a plain view, so the top bar's
     * own views are reached through this object.
     */
    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;
    @NonNull
    public final android.view.View statusBarView;

    @Bindable
    protected com.valrotec.module.friend.viewmodel.CategoryFriendViewModel mCategoryFriendViewModel;

    /**
     * Receives views that the subclass has already located; _localFieldCount is handed unchanged
     * to ViewDataBinding for tracking observed fields.
     */
    protected ActivityCategoryFriendBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        , com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar
        , android.view.View statusBarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.includeTopBar = includeTopBar;
        this.statusBarView = statusBarView;
    }

    public abstract void setCategoryFriendViewModel(@Nullable com.valrotec.module.friend.viewmodel.CategoryFriendViewModel CategoryFriendViewModel);

    @Nullable
    public com.valrotec.module.friend.viewmodel.CategoryFriendViewModel getCategoryFriendViewModel() {
        return mCategoryFriendViewModel;
    }

    @NonNull
    public static ActivityCategoryFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCategoryFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCategoryFriendBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.activity_category_friend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCategoryFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCategoryFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCategoryFriendBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.activity_category_friend, null, false, component);
    }

    @NonNull
    public static ActivityCategoryFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCategoryFriendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityCategoryFriendBinding)bind(component, view, com.valrotec.module.friend.R.layout.activity_category_friend);
    }
}
