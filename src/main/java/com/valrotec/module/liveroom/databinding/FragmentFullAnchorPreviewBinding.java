/*
 * Gives typed access to five views of the fragment_full_anchor_preview layout and holds one
 * BaseAnchorViewModel. Callers obtain an instance through the static inflate or bind factories;
 * the overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads that pass this layout's resource id to the base class. The model is written
 * by the subclass's setMViewModel and read back through getMViewModel, both using the shared
 * protected field mMViewModel.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFullAnchorPreviewBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civPortrait;
    @NonNull
    public final android.widget.FrameLayout flAnchorCameraView;
    @NonNull
    public final android.widget.FrameLayout flAnchorOffline;
    /**
     * Custom RotateView reference; this class only holds it and does not set rotation itself.
     */
    @NonNull
    public final com.valrotec.module.base.view.RotateView rotateView;
    @NonNull
    public final com.valrotec.android.tl.common.view.WaveView waveSpeaking;

    /**
     * Shared by setMViewModel in the subclass and getMViewModel here; null until a model is
     * assigned.
     */
    @Bindable
    protected com.valrotec.module.base.viewmodel.BaseAnchorViewModel mMViewModel;

    /**
     * Subclasses supply the five views in the order declared here, and each is stored in a final
     * field once.
     */
    protected FragmentFullAnchorPreviewBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civPortrait
        , android.widget.FrameLayout flAnchorCameraView
        , android.widget.FrameLayout flAnchorOffline
        , com.valrotec.module.base.view.RotateView rotateView
        , com.valrotec.android.tl.common.view.WaveView waveSpeaking
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civPortrait = civPortrait;
        this.flAnchorCameraView = flAnchorCameraView;
        this.flAnchorOffline = flAnchorOffline;
        this.rotateView = rotateView;
        this.waveSpeaking = waveSpeaking;
    }

    /**
     * Abstract so the subclass decides how assigning the model affects the binding.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.base.viewmodel.BaseAnchorViewModel MViewModel);

    /**
     * Returns whatever was last stored, or null if nothing has been set yet.
     */
    @Nullable
    public com.valrotec.module.base.viewmodel.BaseAnchorViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentFullAnchorPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullAnchorPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout through the given component and returns the binding
        // made for it.
        return androidx.databinding.ViewDataBinding.<FragmentFullAnchorPreviewBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_full_anchor_preview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFullAnchorPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullAnchorPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFullAnchorPreviewBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_full_anchor_preview, null, false, component);
    }

    @NonNull
    public static FragmentFullAnchorPreviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullAnchorPreviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentFullAnchorPreviewBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_full_anchor_preview);
    }
}
