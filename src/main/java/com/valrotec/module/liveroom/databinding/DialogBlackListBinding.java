/*
 * Exposes the dialog_black_list layout's RecyclerView and SmartRefreshLayout as final fields and
 * provides static inflate and bind methods for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding's
 * inflateInternal or bind with this layout's resource id.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBlackListBinding extends ViewDataBinding {
    /**
     * Set once from the constructor argument; this class attaches no adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBlackList;
    /**
     * The refresh container around the list; no refresh or load-more handler is registered here.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlBlackList;

    /**
     * Views come in the order list, then refresh layout; a subclass must pass them in that order.
     */
    protected DialogBlackListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvBlackList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlBlackList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBlackList = rvBlackList;
        this.srlBlackList = srlBlackList;
    }

    @NonNull
    public static DialogBlackListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBlackListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout params for the inflated
        // top view; when true, the tree is also added to root.
        return androidx.databinding.ViewDataBinding.<DialogBlackListBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_black_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBlackListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBlackListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned root has no parent until the caller adds
        // it.
        return androidx.databinding.ViewDataBinding.<DialogBlackListBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_black_list, null, false, component);
    }

    @NonNull
    public static DialogBlackListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBlackListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast to DialogBlackListBinding holds only when the binding found for view was made
        // from dialog_black_list.
        return (DialogBlackListBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_black_list);
    }
}
