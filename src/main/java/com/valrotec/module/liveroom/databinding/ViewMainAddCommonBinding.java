/*
 * Declares the typed binding for the view_main_add_common layout, which exposes two ImageViews and
 * four TextViews. The protected constructor takes these six views in the same order as the fields:
 * ivCamera, ivCover, tvAgeRange, tvCity, tvConstellation, tvNickname. The concrete subclass must
 * pass them in that order. All the static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or the base bind with that layout ID. DataBindingUtil's default
 * component fills in when none is given.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMainAddCommonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCamera;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvAgeRange;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvConstellation;
    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * Parameter order is positional, so swapping two TextView arguments in a subclass compiles but
     * binds the wrong views.
     */
    protected ViewMainAddCommonBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivCamera
        , android.widget.ImageView ivCover
        , android.widget.TextView tvAgeRange
        , android.widget.TextView tvCity
        , android.widget.TextView tvConstellation
        , android.widget.TextView tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCamera = ivCamera;
        this.ivCover = ivCover;
        this.tvAgeRange = tvAgeRange;
        this.tvCity = tvCity;
        this.tvConstellation = tvConstellation;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static ViewMainAddCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMainAddCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root, and false uses root only for layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ViewMainAddCommonBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.view_main_add_common, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMainAddCommonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMainAddCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return androidx.databinding.ViewDataBinding.<ViewMainAddCommonBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.view_main_add_common, null, false, component);
    }

    @NonNull
    public static ViewMainAddCommonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMainAddCommonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for views inflated from view_main_add_common.
        return (ViewMainAddCommonBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.view_main_add_common);
    }
}
