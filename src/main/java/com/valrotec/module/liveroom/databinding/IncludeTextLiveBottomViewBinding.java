/*
 * Declares the binding type for the text live bottom view layout. It holds final references to
 * five image views and one text view, so callers can reach them without findViewById. The
 * constructor stores those views after the parent constructor runs. The static inflate and bind
 * overloads create an instance by inflating include_text_live_bottom_view or by binding an
 * existing view, and fill in DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTextLiveBottomViewBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and is marked non-null; the subclass supplies
     * the views found in the inflated layout.
     */
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivClap;
    @NonNull
    public final android.widget.ImageView ivGift;
    @NonNull
    public final android.widget.ImageView ivMike;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.TextView tvMessage;

    protected IncludeTextLiveBottomViewBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivClap
        , android.widget.ImageView ivGift
        , android.widget.ImageView ivMike
        , android.widget.ImageView ivMore
        , android.widget.TextView tvMessage
    ) {
        // The assignments follow the parameter order, which is alphabetical by field name (ivAdd
        // through tvMessage), not the order of the view slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivClap = ivClap;
        this.ivGift = ivGift;
        this.ivMike = ivMike;
        this.ivMore = ivMore;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static IncludeTextLiveBottomViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root still supplies layout parameters but
        // the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTextLiveBottomViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<IncludeTextLiveBottomViewBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_text_live_bottom_view, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeTextLiveBottomViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTextLiveBottomViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the returned root view gets no layout parameters from a
        // container until the caller adds it.
        return androidx.databinding.ViewDataBinding.<IncludeTextLiveBottomViewBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_text_live_bottom_view, null, false, component);
    }

    @NonNull
    public static IncludeTextLiveBottomViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTextLiveBottomViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the binding found for view is of this type, so view is expected to be
        // the root of this layout.
        return (IncludeTextLiveBottomViewBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.include_text_live_bottom_view);
    }
}
