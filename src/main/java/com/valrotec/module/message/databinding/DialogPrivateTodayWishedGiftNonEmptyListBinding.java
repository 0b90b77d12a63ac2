/*
 * Declares typed handles for the dialog_private_today_wished_gift_non_empty_list layout. These are
 * a ConstraintLayout clMakeSureChange, a RecyclerView rvGiftList and four TextViews: tvChange,
 * tvChangeGift, tvChangeWishedGift and tvLabel. The static inflate and bind overloads that lack a
 * component supply DataBindingUtil.getDefaultComponent(), and the component-taking overloads pass
 * this layout's resource id to inflateInternal or bind and cast the result to this type. A
 * concrete subclass finds the views and hands them to the protected constructor, which stores each
 * in a final field. Callers then use those fields directly, for example to give rvGiftList an
 * adapter, without any findViewById lookups.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateTodayWishedGiftNonEmptyListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMakeSureChange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiftList;
    @NonNull
    public final android.widget.TextView tvChange;
    @NonNull
    public final android.widget.TextView tvChangeGift;
    @NonNull
    public final android.widget.TextView tvChangeWishedGift;
    @NonNull
    public final android.widget.TextView tvLabel;

    /**
     * The parameters are matched by position, so a subclass must pass the views in exactly this
     * order. Because four of them are TextViews, a swap would compile and run but point a field at
     * the wrong view.
     */
    protected DialogPrivateTodayWishedGiftNonEmptyListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMakeSureChange
        , androidx.recyclerview.widget.RecyclerView rvGiftList
        , android.widget.TextView tvChange
        , android.widget.TextView tvChangeGift
        , android.widget.TextView tvChangeWishedGift
        , android.widget.TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMakeSureChange = clMakeSureChange;
        this.rvGiftList = rvGiftList;
        this.tvChange = tvChange;
        this.tvChangeGift = tvChangeGift;
        this.tvChangeWishedGift = tvChangeWishedGift;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static DialogPrivateTodayWishedGiftNonEmptyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateTodayWishedGiftNonEmptyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; when false, root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogPrivateTodayWishedGiftNonEmptyListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_today_wished_gift_non_empty_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateTodayWishedGiftNonEmptyListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateTodayWishedGiftNonEmptyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller must attach the returned root view itself.
        return androidx.databinding.ViewDataBinding.<DialogPrivateTodayWishedGiftNonEmptyListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_today_wished_gift_non_empty_list, null, false, component);
    }

    @NonNull
    public static DialogPrivateTodayWishedGiftNonEmptyListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateTodayWishedGiftNonEmptyListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view using the given component instead of inflating a new one.
        return (DialogPrivateTodayWishedGiftNonEmptyListBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_today_wished_gift_non_empty_list);
    }
}
