/*
 * Declares typed handles for the dialog_private_chat_set_free layout, which are two TextViews and
 * a WheelView, together with the static entry points that produce a binding. Each inflate or bind
 * overload without a component fills one in with DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes a component. Those overloads call inflateInternal or bind
 * with this layout's resource id and cast the result to this type. A concrete subclass supplies
 * the views through the protected constructor, so each final field is set once and keeps that view
 * for the life of the binding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateChatSetFreeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvStart;
    @NonNull
    public final com.valrotec.android.tl.common.widget.addresspicker.WheelView wvFee;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass in
     * this package passes 0.
     */
    protected DialogPrivateChatSetFreeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvStart
        , com.valrotec.android.tl.common.widget.addresspicker.WheelView wvFee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvStart = tvStart;
        this.wvFee = wvFee;
    }

    @NonNull
    public static DialogPrivateChatSetFreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatSetFreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, or nothing when it is null.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatSetFreeBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_set_free, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateChatSetFreeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatSetFreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root itself.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatSetFreeBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_set_free, null, false, component);
    }

    @NonNull
    public static DialogPrivateChatSetFreeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatSetFreeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating a new one, looked up against
        // this layout's resource id.
        return (DialogPrivateChatSetFreeBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_chat_set_free);
    }
}
