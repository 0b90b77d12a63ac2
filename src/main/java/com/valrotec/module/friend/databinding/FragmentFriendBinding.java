/*
 * Binds the fragment_friend layout but exposes no views and no variables, so the constructor only
 * passes the component, root and field count to ViewDataBinding. The static inflate and bind
 * overloads send this layout's id to the data-binding runtime and cast the result to this type.
 * The overloads without a component delegate to the deprecated ones, using the default component.
 * The binding's main use is reaching the root view.
 */
package com.valrotec.module.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFriendBinding extends ViewDataBinding {

    /**
     * The subclass supplies no located views, since this layout has none to expose.
     */
    protected FragmentFriendBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.fragment_friend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.fragment_friend, null, false, component);
    }

    @NonNull
    public static FragmentFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentFriendBinding)bind(component, view, com.valrotec.module.friend.R.layout.fragment_friend);
    }
}
