/*
 * Declares the handles for the dialog_today_wished_gift layout. These are three nested bindings,
 * for a non-empty list, an empty list and a push list, plus a label image, an arrow image and an
 * expired-label text view. The nested fields hold the included layouts' bindings, so their views
 * are reached through those objects. Every inflate overload ends in inflateInternal with this
 * layout resource. The bind overloads cast the result of the base lookup, and the forms without a
 * component use DataBindingUtil's default component.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTodayWishedGiftBinding extends ViewDataBinding {
    /**
     * Binding of the included empty-list layout, the same type the audience dialog uses.
     */
    @NonNull
    public final com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftEmptyListBinding includeEmpty;
    /**
     * Binding of the included non-empty list layout. This is the non-audience type, unlike the
     * audience dialog.
     */
    @NonNull
    public final com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftNonEmptyListBinding includeNonEmpty;
    /**
     * Binding of the included push-list layout, which only this dialog has.
     */
    @NonNull
    public final com.valrotec.module.liveroom.databinding.IncludeWishedGiftPushListBinding includePush;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivLabel;
    @NonNull
    public final android.widget.TextView tvLabelExpired;

    /**
     * The parameters list the nested bindings first, then the plain views. A subclass must pass
     * them in this order.
     */
    protected DialogTodayWishedGiftBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftEmptyListBinding includeEmpty
        , com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftNonEmptyListBinding includeNonEmpty
        , com.valrotec.module.liveroom.databinding.IncludeWishedGiftPushListBinding includePush
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivLabel
        , android.widget.TextView tvLabelExpired
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEmpty = includeEmpty;
        this.includeNonEmpty = includeNonEmpty;
        this.includePush = includePush;
        this.ivArrow = ivArrow;
        this.ivLabel = ivLabel;
        this.tvLabelExpired = tvLabelExpired;
    }

    @NonNull
    public static DialogTodayWishedGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTodayWishedGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogTodayWishedGiftBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_today_wished_gift, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTodayWishedGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTodayWishedGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogTodayWishedGiftBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_today_wished_gift, null, false, component);
    }

    @NonNull
    public static DialogTodayWishedGiftBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTodayWishedGiftBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogTodayWishedGiftBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_today_wished_gift);
    }
}
