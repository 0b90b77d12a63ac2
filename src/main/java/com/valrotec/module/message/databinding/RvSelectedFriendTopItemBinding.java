/*
 * Exposes the avatar ImageView of the selected-friend top item layout and the static ways to get a
 * binding for it. A caller can inflate the layout, with or without a parent, or bind a root view
 * that was inflated before. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins pass the rv_selected_friend_top_item layout id
 * to ViewDataBinding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvSelectedFriendTopItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    protected RvSelectedFriendTopItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    @NonNull
    public static RvSelectedFriendTopItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvSelectedFriendTopItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; the binding is returned
        // either way.
        return androidx.databinding.ViewDataBinding.<RvSelectedFriendTopItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_selected_friend_top_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvSelectedFriendTopItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvSelectedFriendTopItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and the root is never attached, so the caller must add the returned
        // root view itself.
        return androidx.databinding.ViewDataBinding.<RvSelectedFriendTopItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_selected_friend_top_item, null, false, component);
    }

    @NonNull
    public static RvSelectedFriendTopItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvSelectedFriendTopItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated rv_selected_friend_top_item layout; the result
        // is cast to this type.
        return (RvSelectedFriendTopItemBinding)bind(component, view, com.valrotec.module.message.R.layout.rv_selected_friend_top_item);
    }
}
