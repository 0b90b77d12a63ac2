/*
 * Abstract binding for the activity_share_to_friend_to_get_liao layout. It exposes no view fields
 * and no variables. Instances are obtained through the static inflate and bind methods. The short
 * overloads pass DataBindingUtil's default component on to the deprecated overloads that take one,
 * and those inflate or bind the layout through ViewDataBinding.
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareToFriendToGetLiaoBinding extends ViewDataBinding {

    protected ActivityShareToFriendToGetLiaoBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityShareToFriendToGetLiaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareToFriendToGetLiaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root and attaches it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityShareToFriendToGetLiaoBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.activity_share_to_friend_to_get_liao, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareToFriendToGetLiaoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareToFriendToGetLiaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ActivityShareToFriendToGetLiaoBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.activity_share_to_friend_to_get_liao, null, false, component);
    }

    @NonNull
    public static ActivityShareToFriendToGetLiaoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareToFriendToGetLiaoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the layout id given here, so view must be the root of
        // activity_share_to_friend_to_get_liao.
        return (ActivityShareToFriendToGetLiaoBinding)bind(component, view, com.valrotec.module.main.R.layout.activity_share_to_friend_to_get_liao);
    }
}
