/*
 * Typed view holder for the dialog_referrer_online_user layout: three CircleImageViews, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout, two TextViews, a plain View, and the binding
 * of an included item layout. Callers get an instance through inflate, which builds the layout, or
 * through bind, which wraps an existing view tree. Both paths pass through ViewDataBinding, whose
 * concrete subclass maps the views and calls the protected constructor. Overloads without a
 * component argument substitute DataBindingUtil's default component.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerOnlineUserBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar0;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar1;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar2;
    @NonNull
    public final android.widget.LinearLayout llTopRightUser;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    /**
     * myView is not a view; it is the binding of the included item layout, and its views are
     * reached through its own fields. The concrete class forwards invalidation, pending checks,
     * lifecycle owner and binding passes to it.
     */
    @NonNull
    public final com.valrotec.module.liveroom.databinding.ItemReferrerOnlineUserBinding myView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvOnRoomHistoryCount;
    @NonNull
    public final android.widget.TextView tvOnlineCountTips;
    @NonNull
    public final android.view.View viewLine;

    /**
     * The parameters arrive in alphabetical field order, not layout order, and the concrete class
     * maps slot indexes to them. Each reference is assigned once and cannot change afterwards.
     */
    protected DialogReferrerOnlineUserBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar0
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar1
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar2
        , android.widget.LinearLayout llTopRightUser
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , com.valrotec.module.liveroom.databinding.ItemReferrerOnlineUserBinding myView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.widget.TextView tvOnRoomHistoryCount
        , android.widget.TextView tvOnlineCountTips
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar0 = ivAvatar0;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.llTopRightUser = llTopRightUser;
        this.mRecyclerView = mRecyclerView;
        this.myView = myView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvOnRoomHistoryCount = tvOnRoomHistoryCount;
        this.tvOnlineCountTips = tvOnlineCountTips;
        this.viewLine = viewLine;
    }

    @NonNull
    public static DialogReferrerOnlineUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerOnlineUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked @Deprecated like the other component-taking overload. The non-deprecated forms
        // reach it by supplying DataBindingUtil's default component, which is null unless one was
        // set.
        return androidx.databinding.ViewDataBinding.<DialogReferrerOnlineUserBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_online_user, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferrerOnlineUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerOnlineUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container until the caller attaches it.
        return androidx.databinding.ViewDataBinding.<DialogReferrerOnlineUserBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_online_user, null, false, component);
    }

    @NonNull
    public static DialogReferrerOnlineUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerOnlineUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The concrete class is chosen by ViewDataBinding from the layout id given here. The cast
        // holds for a view whose tree was inflated from dialog_referrer_online_user.
        return (DialogReferrerOnlineUserBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_online_user);
    }
}
