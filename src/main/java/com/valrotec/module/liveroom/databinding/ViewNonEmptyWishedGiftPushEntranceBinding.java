/*
 * Declares the typed binding for the view_non_empty_wished_gift_push_entrance layout. It exposes a
 * Banner of gifts, a ConstraintLayout, and two TextViews for the gift name and finished rate. The
 * protected constructor takes the four views in field order: bannerGiftList, clGift,
 * tvGiftFinishedRate, tvGiftName. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID, and each bind overload in the base bind
 * with the same ID. Overloads without a component use DataBindingUtil's default component.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNonEmptyWishedGiftPushEntranceBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner bannerGiftList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGift;
    @NonNull
    public final android.widget.TextView tvGiftFinishedRate;
    @NonNull
    public final android.widget.TextView tvGiftName;

    /**
     * Arguments are matched by position, so a subclass must pass the two TextViews in this order
     * or the fields swap silently.
     */
    protected ViewNonEmptyWishedGiftPushEntranceBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.youth.banner.Banner bannerGiftList
        , androidx.constraintlayout.widget.ConstraintLayout clGift
        , android.widget.TextView tvGiftFinishedRate
        , android.widget.TextView tvGiftName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGiftList = bannerGiftList;
        this.clGift = clGift;
        this.tvGiftFinishedRate = tvGiftFinishedRate;
        this.tvGiftName = tvGiftName;
    }

    @NonNull
    public static ViewNonEmptyWishedGiftPushEntranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNonEmptyWishedGiftPushEntranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added under root, and when false, root
        // only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ViewNonEmptyWishedGiftPushEntranceBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.view_non_empty_wished_gift_push_entrance, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNonEmptyWishedGiftPushEntranceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNonEmptyWishedGiftPushEntranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root.
        return androidx.databinding.ViewDataBinding.<ViewNonEmptyWishedGiftPushEntranceBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.view_non_empty_wished_gift_push_entrance, null, false, component);
    }

    @NonNull
    public static ViewNonEmptyWishedGiftPushEntranceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNonEmptyWishedGiftPushEntranceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from this layout, because the lookup uses its
        // layout ID.
        return (ViewNonEmptyWishedGiftPushEntranceBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.view_non_empty_wished_gift_push_entrance);
    }
}
