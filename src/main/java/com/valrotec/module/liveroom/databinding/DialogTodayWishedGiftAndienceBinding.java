/*
 * Declares the handles for the dialog_today_wished_gift_andience layout: a portrait image, a
 * nickname text view, and two nested bindings. One nested binding belongs to an empty-list layout,
 * the other to the audience version of the non-empty list layout. The nested fields hold the
 * included layouts' own bindings, so their inner views are reached through them rather than
 * directly. Every static inflate and bind overload resolves to this layout resource, and the short
 * forms pass DataBindingUtil's default component.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTodayWishedGiftAndienceBinding extends ViewDataBinding {
    /**
     * This field is the binding of the included empty-list layout, not a view. Its invalidation
     * and lifecycle are forwarded by the concrete subclass.
     */
    @NonNull
    public final com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftEmptyListBinding includeEmpty;
    /**
     * Binding of the included audience non-empty list layout, whose type differs from the
     * non-audience dialog's list binding.
     */
    @NonNull
    public final com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftNonEmptyListAudienceBinding includeNonEmpty;
    @NonNull
    public final android.widget.ImageView ivPortrait;
    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * Nested bindings come before the plain views in the parameter order, and each is stored
     * unchanged.
     */
    protected DialogTodayWishedGiftAndienceBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftEmptyListBinding includeEmpty
        , com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftNonEmptyListAudienceBinding includeNonEmpty
        , android.widget.ImageView ivPortrait
        , android.widget.TextView tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEmpty = includeEmpty;
        this.includeNonEmpty = includeNonEmpty;
        this.ivPortrait = ivPortrait;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static DialogTodayWishedGiftAndienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTodayWishedGiftAndienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogTodayWishedGiftAndienceBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_today_wished_gift_andience, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTodayWishedGiftAndienceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTodayWishedGiftAndienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogTodayWishedGiftAndienceBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_today_wished_gift_andience, null, false, component);
    }

    @NonNull
    public static DialogTodayWishedGiftAndienceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTodayWishedGiftAndienceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogTodayWishedGiftAndienceBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_today_wished_gift_andience);
    }
}
