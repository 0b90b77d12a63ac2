/*
 * Holds typed references to the views of the activity_beauty_set layout: a surface container,
 * close icons, three setting rows with their icons, a reset row, a SeekBar with its progress text
 * and background view. It also holds the BeautySetViewModel variable the layout binds to. Every
 * inflate and bind overload resolves to the same layout resource. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because setMViewModel, which pushes the view model into the layout's bindings, is left
 * to a subclass.
 */
public abstract class ActivityBeautySetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flSurfaceContainer;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivClose2;
    @NonNull
    public final android.widget.ImageView ivLighteningIcon;
    @NonNull
    public final android.widget.ImageView ivRednessIcon;
    @NonNull
    public final android.widget.ImageView ivSmoothnessIcon;
    @NonNull
    public final android.widget.LinearLayout llReSet;
    @NonNull
    public final android.widget.LinearLayout llSetLightening;
    @NonNull
    public final android.widget.LinearLayout llSetRedness;
    @NonNull
    public final android.widget.LinearLayout llSetSmoothness;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.view.View vSeekBarBg;

    /**
     * Read through getMViewModel. Only a setMViewModel implementation assigns it, so it stays null
     * until that call.
     */
    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.BeautySetViewModel mMViewModel;

    protected ActivityBeautySetBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout flSurfaceContainer
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivClose2
        , android.widget.ImageView ivLighteningIcon
        , android.widget.ImageView ivRednessIcon
        , android.widget.ImageView ivSmoothnessIcon
        , android.widget.LinearLayout llReSet
        , android.widget.LinearLayout llSetLightening
        , android.widget.LinearLayout llSetRedness
        , android.widget.LinearLayout llSetSmoothness
        , android.widget.SeekBar seekBar
        , android.widget.TextView tvProgress
        , android.view.View vSeekBarBg
    ) {
        // The parent constructor gets the binding component, root view and local field count
        // before the view fields are assigned. Each view reference is final and fixed for the life
        // of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.flSurfaceContainer = flSurfaceContainer;
        this.ivClose = ivClose;
        this.ivClose2 = ivClose2;
        this.ivLighteningIcon = ivLighteningIcon;
        this.ivRednessIcon = ivRednessIcon;
        this.ivSmoothnessIcon = ivSmoothnessIcon;
        this.llReSet = llReSet;
        this.llSetLightening = llSetLightening;
        this.llSetRedness = llSetRedness;
        this.llSetSmoothness = llSetSmoothness;
        this.seekBar = seekBar;
        this.tvProgress = tvProgress;
        this.vSeekBarBg = vSeekBarBg;
    }

    /**
     * Setting the view model lets the layout's expressions read from it. Passing null clears it.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.BeautySetViewModel MViewModel);

    @Nullable
    public com.valrotec.module.liveroom.viewmodel.BeautySetViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static ActivityBeautySetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBeautySetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_beauty_set under root. With attachToRoot false, root only supplies
        // layout parameters and the view is not added to it.
        return androidx.databinding.ViewDataBinding.<ActivityBeautySetBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_beauty_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBeautySetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, through the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBeautySetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the returned view has no parent and no
        // layout parameters from one.
        return androidx.databinding.ViewDataBinding.<ActivityBeautySetBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_beauty_set, null, false, component);
    }

    @NonNull
    public static ActivityBeautySetBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view with the default component, without inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBeautySetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is valid only when the view was inflated from activity_beauty_set, since the
        // layout id is passed so the matching binding is created.
        return (ActivityBeautySetBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_beauty_set);
    }
}
