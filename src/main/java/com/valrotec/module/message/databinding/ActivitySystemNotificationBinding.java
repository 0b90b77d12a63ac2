/*
 * Declares the binding contract for the activity_system_notification layout. It exposes final
 * fields for the layout's recycler view, refresh layout and status-bar view, plus the nested
 * top-bar binding, and a bindable SystemNotificationViewModel that a subclass sets. All the static
 * inflate and bind factories end in ViewDataBinding.inflateInternal or bind with that layout id,
 * using DataBindingUtil's default component when the caller gives none.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.message.R;
import com.valrotec.module.message.viewmodel.SystemNotificationViewModel;

public abstract class ActivitySystemNotificationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvSystemNotification;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final View statusBarView;

    /**
     * A binding of an included layout rather than a view; the top bar's own views are reached
     * through it.
     */
    @NonNull
    public final IncludeTopBarBinding topBar;

    @Bindable
    protected SystemNotificationViewModel mSystemNotificationViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields;
     * ActivitySystemNotificationBindingImpl passes 1 to watch the top bar.
     */
    protected ActivitySystemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvSystemNotification, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
        View statusBarView, IncludeTopBarBinding topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSystemNotification = rvSystemNotification;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusBarView = statusBarView;
        this.topBar = topBar;
    }

    /**
     * The subclass decides whether setting the view model marks anything dirty.
     */
    public abstract void setSystemNotificationViewModel(
        @Nullable SystemNotificationViewModel systemNotificationViewModel);

    @Nullable
    public SystemNotificationViewModel getSystemNotificationViewModel() {
        return mSystemNotificationViewModel;
    }

    @NonNull
    public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySystemNotificationBinding>inflateInternal(inflater, R.layout.activity_system_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the layout's root element are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySystemNotificationBinding>inflateInternal(inflater, R.layout.activity_system_notification, null, false, component);
    }

    public static ActivitySystemNotificationBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_system_notification layout, since the
        // result is cast to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySystemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySystemNotificationBinding)bind(component, view, R.layout.activity_system_notification);
    }
}
