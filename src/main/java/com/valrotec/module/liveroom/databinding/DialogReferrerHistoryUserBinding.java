/*
 * Wraps the dialog_referrer_history_user layout: four typed view fields and static factories that
 * inflate or bind the layout. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads reach ViewDataBinding.bind. DataBindingUtil's default
 * component is used when none is given. A concrete subclass locates the views and passes them to
 * the protected constructor.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerHistoryUserBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvHistoryCountTips;
    @NonNull
    public final android.widget.TextView tvTipsLine;

    protected DialogReferrerHistoryUserBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.widget.TextView tvHistoryCountTips
        , android.widget.TextView tvTipsLine
    ) {
        // A field count of 0 from the subclass means no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        // The views are stored after super returns, so they are unset during the base constructor.
        this.mRecyclerView = mRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvHistoryCountTips = tvHistoryCountTips;
        this.tvTipsLine = tvTipsLine;
    }

    @NonNull
    public static DialogReferrerHistoryUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
        // view is also attached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerHistoryUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is fixed to dialog_referrer_history_user regardless of component.
        return androidx.databinding.ViewDataBinding.<DialogReferrerHistoryUserBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_history_user, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferrerHistoryUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The result has no parent and no container layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerHistoryUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and no attaching.
        return androidx.databinding.ViewDataBinding.<DialogReferrerHistoryUserBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_history_user, null, false, component);
    }

    @NonNull
    public static DialogReferrerHistoryUserBinding bind(@NonNull android.view.View view) {
        // Binds a view tree that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerHistoryUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (DialogReferrerHistoryUserBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_history_user);
    }
}
