/*
 * Exposes the three text views of the dialog_change_wished_gift_confirm layout as public final
 * fields, with static factories that create the binding. Each inflate or bind overload without a
 * component fills in DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart hands this layout id to the ViewDataBinding base class. The
 * concrete subclass then supplies the views through the protected constructor.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChangeWishedGiftConfirmBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancal;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The views arrive
     * in the order of these parameters, which the subclass must match when it casts its slots.
     */
    protected DialogChangeWishedGiftConfirmBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancal
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancal = tvCancal;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogChangeWishedGiftConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangeWishedGiftConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new views are not added to root, and a non-null root then
        // only supplies layout parameters for the inflated root view.
        return androidx.databinding.ViewDataBinding.<DialogChangeWishedGiftConfirmBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_change_wished_gift_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChangeWishedGiftConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangeWishedGiftConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container and
        // stays unattached until the caller adds it.
        return androidx.databinding.ViewDataBinding.<DialogChangeWishedGiftConfirmBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_change_wished_gift_confirm, null, false, component);
    }

    @NonNull
    public static DialogChangeWishedGiftConfirmBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangeWishedGiftConfirmBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Applies the binding for this layout id to a view that is already inflated, so view
        // should be the root of that layout.
        return (DialogChangeWishedGiftConfirmBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_change_wished_gift_confirm);
    }
}
