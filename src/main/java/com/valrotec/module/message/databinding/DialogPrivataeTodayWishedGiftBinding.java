/*
 * Gives typed access to the dialog_privatae_today_wished_gift layout. Five final fields hold three
 * included sub-layout bindings, an ImageView and a TextView, and the protected constructor fills
 * them once. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * DialogPrivataeTodayWishedGiftBindingImpl supplies the views and the rebind behaviour.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivataeTodayWishedGiftBinding extends ViewDataBinding {
    /**
     * Binding of the included empty-list sub-layout. The Impl subclass forwards invalidation,
     * pending checks and the lifecycle owner to it without a null check, so it must be set.
     */
    @NonNull
    public final com.valrotec.module.message.databinding.DialogPrivateTodayWishedGiftEmptyListBinding includeEmpty;
    @NonNull
    public final com.valrotec.module.message.databinding.DialogPrivateTodayWishedGiftNonEmptyListBinding includeNonEmpty;
    @NonNull
    public final com.valrotec.module.message.databinding.IncludePrivateWishedGiftPushListBinding includePush;
    @NonNull
    public final android.widget.ImageView ivLabel;
    @NonNull
    public final android.widget.TextView tvLabelExpired;

    /**
     * _localFieldCount is the number of observable fields this binding tracks, and the Impl
     * subclass passes 0. Each view argument is stored unchanged in the public field of the same
     * name.
     */
    protected DialogPrivataeTodayWishedGiftBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.valrotec.module.message.databinding.DialogPrivateTodayWishedGiftEmptyListBinding includeEmpty
        , com.valrotec.module.message.databinding.DialogPrivateTodayWishedGiftNonEmptyListBinding includeNonEmpty
        , com.valrotec.module.message.databinding.IncludePrivateWishedGiftPushListBinding includePush
        , android.widget.ImageView ivLabel
        , android.widget.TextView tvLabelExpired
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEmpty = includeEmpty;
        this.includeNonEmpty = includeNonEmpty;
        this.includePush = includePush;
        this.ivLabel = ivLabel;
        this.tvLabelExpired = tvLabelExpired;
    }

    @NonNull
    public static DialogPrivataeTodayWishedGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivataeTodayWishedGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths use the same layout id as bind, so the binding produced always
        // belongs to this layout.
        return androidx.databinding.ViewDataBinding.<DialogPrivataeTodayWishedGiftBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_privatae_today_wished_gift, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivataeTodayWishedGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivataeTodayWishedGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and no parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<DialogPrivataeTodayWishedGiftBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_privatae_today_wished_gift, null, false, component);
    }

    @NonNull
    public static DialogPrivataeTodayWishedGiftBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivataeTodayWishedGiftBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for view is of another class.
        return (DialogPrivataeTodayWishedGiftBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_privatae_today_wished_gift);
    }
}
