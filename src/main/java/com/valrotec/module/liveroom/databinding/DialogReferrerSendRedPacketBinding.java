/*
 * Typed access to the views of dialog_referrer_send_red_packet: three LinearLayouts, two
 * ImageViews, a RecyclerView and three TextViews. Instances come from inflate, which builds the
 * layout, or from bind, which wraps an existing tree. Each path goes through ViewDataBinding,
 * whose concrete binding maps the views and calls the protected constructor. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReferrerSendRedPacketBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSelect1;
    @NonNull
    public final android.widget.ImageView ivSelect2;
    @NonNull
    public final android.widget.LinearLayout rgSelect;
    @NonNull
    public final android.widget.LinearLayout rgSelect1;
    @NonNull
    public final android.widget.LinearLayout rgSelect2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReferrerRedPacket;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvRecord;
    @NonNull
    public final android.widget.TextView tvSendRedPacket;

    /**
     * Receives the views in alphabetical field order. The concrete class reorders them from layout
     * slots, so for example rgSelect comes from slot 1 but is the third argument. Each field is
     * final and set once.
     */
    protected DialogReferrerSendRedPacketBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivSelect1
        , android.widget.ImageView ivSelect2
        , android.widget.LinearLayout rgSelect
        , android.widget.LinearLayout rgSelect1
        , android.widget.LinearLayout rgSelect2
        , androidx.recyclerview.widget.RecyclerView rvReferrerRedPacket
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvRecord
        , android.widget.TextView tvSendRedPacket
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.rgSelect = rgSelect;
        this.rgSelect1 = rgSelect1;
        this.rgSelect2 = rgSelect2;
        this.rvReferrerRedPacket = rvReferrerRedPacket;
        this.tvEmpty = tvEmpty;
        this.tvRecord = tvRecord;
        this.tvSendRedPacket = tvSendRedPacket;
    }

    @NonNull
    public static DialogReferrerSendRedPacketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root. false only uses root for layout parameters, and
        // root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerSendRedPacketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking overloads are marked @Deprecated. The other overloads call them
        // with DataBindingUtil's default component, which is null unless one was set.
        return androidx.databinding.ViewDataBinding.<DialogReferrerSendRedPacketBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_send_red_packet, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferrerSendRedPacketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerSendRedPacketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout parameters stay unresolved until the caller
        // attaches it.
        return androidx.databinding.ViewDataBinding.<DialogReferrerSendRedPacketBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_referrer_send_red_packet, null, false, component);
    }

    @NonNull
    public static DialogReferrerSendRedPacketBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReferrerSendRedPacketBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The concrete class is looked up by this layout id. The cast holds for a tree inflated
        // from dialog_referrer_send_red_packet.
        return (DialogReferrerSendRedPacketBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_referrer_send_red_packet);
    }
}
