/*
 * Holds typed references to the eight views of the item_referrer_online_user layout and supplies
 * static factories that create or attach them. Each inflate or bind overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin
 * hands the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is
 * abstract: a subclass fills the final view fields once through the protected constructor, and
 * callers then read those fields directly, since nothing here sets or observes data.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReferrerOnlineUserBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvLiaoMoneyLeft;
    @NonNull
    public final android.widget.TextView tvLiaoMoneyRight;
    @NonNull
    public final android.widget.TextView tvMe;
    @NonNull
    public final android.widget.TextView tvNo;
    @NonNull
    public final android.widget.TextView tvRefrerrer;
    @NonNull
    public final android.widget.TextView tvUserInfo;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Each argument goes to the field of the same name. Seven of them share the TextView type, so
     * passing them in a different order still type-checks but wires the wrong views.
     */
    protected ItemReferrerOnlineUserBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar
        , android.widget.TextView tvLiaoMoneyLeft
        , android.widget.TextView tvLiaoMoneyRight
        , android.widget.TextView tvMe
        , android.widget.TextView tvNo
        , android.widget.TextView tvRefrerrer
        , android.widget.TextView tvUserInfo
        , android.widget.TextView tvUserName
    ) {
        // The base class must receive the root and the observed-field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvLiaoMoneyLeft = tvLiaoMoneyLeft;
        this.tvLiaoMoneyRight = tvLiaoMoneyRight;
        this.tvMe = tvMe;
        this.tvNo = tvNo;
        this.tvRefrerrer = tvRefrerrer;
        this.tvUserInfo = tvUserInfo;
        this.tvUserName = tvUserName;
    }

    /**
     * When attachToRoot is false, root only lends layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ItemReferrerOnlineUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReferrerOnlineUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemReferrerOnlineUserBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.item_referrer_online_user, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets layout parameters only once the caller adds
     * it to a container.
     */
    @NonNull
    public static ItemReferrerOnlineUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReferrerOnlineUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemReferrerOnlineUserBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.item_referrer_online_user, null, false, component);
    }

    /**
     * The view must come from the item_referrer_online_user layout, whose id the two-argument form
     * passes to pick this binding class.
     */
    @NonNull
    public static ItemReferrerOnlineUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReferrerOnlineUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemReferrerOnlineUserBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.item_referrer_online_user);
    }
}
