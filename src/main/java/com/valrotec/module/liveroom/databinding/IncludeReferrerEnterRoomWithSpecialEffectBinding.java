/*
 * Gives typed access to the views of the include_referrer_enter_room_with_special_effect layout.
 * It holds five final references: two SVGAImageView layers, a circular portrait, a plain ImageView
 * named ivPrivate and a nickname TextView. No bindable variable is declared, so a caller fills
 * these views directly in code rather than through a model. The static inflate and bind methods
 * ask ViewDataBinding for this layout by id, and the concrete subclass passes the located views
 * into the protected constructor in parameter order.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeReferrerEnterRoomWithSpecialEffectBinding extends ViewDataBinding {
    /**
     * SVGA player view, final and set from the first view argument. A caller drives its animation
     * directly.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView ivBg;
    /**
     * Second SVGA player view. Because it is a separate field from ivBg, the two can be loaded
     * independently.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView ivFrame;
    /**
     * Circular image view from the circleimageview library, intended for the portrait image.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivPortrait;
    @NonNull
    public final android.widget.ImageView ivPrivate;
    /**
     * Set once from the last constructor argument. Text is written to it directly, since no
     * variable feeds this layout.
     */
    @NonNull
    public final android.widget.TextView tvNickname;

    protected IncludeReferrerEnterRoomWithSpecialEffectBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.opensource.svgaplayer.SVGAImageView ivBg
        , com.opensource.svgaplayer.SVGAImageView ivFrame
        , de.hdodenhof.circleimageview.CircleImageView ivPortrait
        , android.widget.ImageView ivPrivate
        , android.widget.TextView tvNickname
    ) {
        // The superclass receives the component, the root and the observable-field count before
        // the five view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivFrame = ivFrame;
        this.ivPortrait = ivPortrait;
        this.ivPrivate = ivPrivate;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static IncludeReferrerEnterRoomWithSpecialEffectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeReferrerEnterRoomWithSpecialEffectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the views are added to root. The binding
        // still wraps this layout's top view.
        return androidx.databinding.ViewDataBinding.<IncludeReferrerEnterRoomWithSpecialEffectBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_referrer_enter_room_with_special_effect, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeReferrerEnterRoomWithSpecialEffectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeReferrerEnterRoomWithSpecialEffectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached tree whose root layout_
        // attributes are not applied.
        return androidx.databinding.ViewDataBinding.<IncludeReferrerEnterRoomWithSpecialEffectBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_referrer_enter_room_with_special_effect, null, false, component);
    }

    @NonNull
    public static IncludeReferrerEnterRoomWithSpecialEffectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeReferrerEnterRoomWithSpecialEffectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library picks the binding registered for this layout id, and the cast narrows it to
        // this class.
        return (IncludeReferrerEnterRoomWithSpecialEffectBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.include_referrer_enter_room_with_special_effect);
    }
}
