/*
 * Declares the views of the likes-received screen layout, a RecyclerView and a SmartRefreshLayout,
 * plus its bindable LikeReceivedViewModel and the static factories that create the binding. The
 * inflate and bind overloads that take no component use the library's default component and
 * delegate to the deprecated forms, which inflate or bind R.layout.activity_like_received. The
 * setter is left to the concrete subclass; the getter returns the stored field.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLikeReceivedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLikeReceived;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * Null until the subclass's setter stores a view model.
     */
    @Bindable
    protected com.valrotec.module.message.viewmodel.LikeReceivedViewModel mLikeReceivedViewModel;

    protected ActivityLikeReceivedBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvLikeReceived
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        // The views come in already cast; the base keeps the root and the count of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLikeReceived = rvLikeReceived;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setLikeReceivedViewModel(@Nullable com.valrotec.module.message.viewmodel.LikeReceivedViewModel LikeReceivedViewModel);

    @Nullable
    public com.valrotec.module.message.viewmodel.LikeReceivedViewModel getLikeReceivedViewModel() {
        return mLikeReceivedViewModel;
    }

    @NonNull
    public static ActivityLikeReceivedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLikeReceivedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated layout its layout params; attachToRoot decides whether it is
        // also added to root.
        return androidx.databinding.ViewDataBinding.<ActivityLikeReceivedBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.activity_like_received, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLikeReceivedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLikeReceivedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view comes back detached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<ActivityLikeReceivedBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.activity_like_received, null, false, component);
    }

    @NonNull
    public static ActivityLikeReceivedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLikeReceivedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_like_received.
        return (ActivityLikeReceivedBinding)bind(component, view, com.valrotec.module.message.R.layout.activity_like_received);
    }
}
