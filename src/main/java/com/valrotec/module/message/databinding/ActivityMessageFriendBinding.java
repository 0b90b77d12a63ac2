/*
 * Declares typed handles for the friend message layout: a list container, an included top bar
 * binding, a status bar view and a follow text view, all assigned once in the constructor. A
 * subclass supplies setMViewModel, and the getter returns whatever that setter last stored. The
 * static inflate and bind factories all resolve to the same layout resource. The overloads without
 * a component argument fill in the default component from DataBindingUtil and then delegate to the
 * deprecated overloads that take one.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessageFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flFriendListContainer;
    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTitle;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.TextView tvFollow;

    /**
     * Null until setMViewModel stores a value; getMViewModel returns it unchanged.
     */
    @Bindable
    protected com.valrotec.module.message.viewmodel.MessageFriendViewModel mMViewModel;

    /**
     * _localFieldCount is the number of observable fields the parent tracks; the view arguments
     * are stored as given, with no checks.
     */
    protected ActivityMessageFriendBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout flFriendListContainer
        , com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTitle
        , android.view.View statusBarView
        , android.widget.TextView tvFollow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFriendListContainer = flFriendListContainer;
        this.includeTitle = includeTitle;
        this.statusBarView = statusBarView;
        this.tvFollow = tvFollow;
    }

    /**
     * Implementations decide whether storing a new view model also schedules a rebind.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.message.viewmodel.MessageFriendViewModel MViewModel);

    @Nullable
    public com.valrotec.module.message.viewmodel.MessageFriendViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static ActivityMessageFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding; when attachToRoot
        // is true the new tree is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityMessageFriendBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.activity_message_friend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the tree is inflated without a parent and is not attached
        // anywhere.
        return androidx.databinding.ViewDataBinding.<ActivityMessageFriendBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.activity_message_friend, null, false, component);
    }

    @NonNull
    public static ActivityMessageFriendBinding bind(@NonNull android.view.View view) {
        // Uses the default component, then delegates to the two-argument overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageFriendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view tree inflated from this same layout; the cast assumes the view's
        // binding matches this type.
        return (ActivityMessageFriendBinding)bind(component, view, com.valrotec.module.message.R.layout.activity_message_friend);
    }
}
