/*
 * Holds the views of the dialog_red_packet_record layout: a nested binding for the included top
 * bar, a SmartRefreshLayout and a RecyclerView. The static inflate and bind methods pass this
 * dialog's layout id to the ViewDataBinding base class, which creates the concrete subclass. That
 * subclass passes the views to the protected constructor. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRedPacketRecordBinding extends ViewDataBinding {
    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRedPacket;

    /**
     * The parameter order (includeTopBar, refreshLayout, rvRedPacket) must match the order in
     * which the subclass passes its slots.
     */
    protected DialogRedPacketRecordBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvRedPacket
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTopBar = includeTopBar;
        this.refreshLayout = refreshLayout;
        this.rvRedPacket = rvRedPacket;
    }

    @NonNull
    public static DialogRedPacketRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRedPacketRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogRedPacketRecordBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_red_packet_record, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRedPacketRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRedPacketRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root view gets no layout parameters from a container, and
        // attachToRoot is fixed to false.
        return androidx.databinding.ViewDataBinding.<DialogRedPacketRecordBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_red_packet_record, null, false, component);
    }

    @NonNull
    public static DialogRedPacketRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRedPacketRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Works on a view that already exists, which should be the root of this layout.
        return (DialogRedPacketRecordBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_red_packet_record);
    }
}
