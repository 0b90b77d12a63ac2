/*
 * Holds typed references to four views of the fragment_full_anchor_details layout: a circular
 * portrait image, two frame containers and a wave view. It declares no layout variables, so a
 * binding gives typed access to these views and nothing more. Instances come from the static
 * inflate and bind factories. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass this layout's resource id to the
 * base class and cast the result.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFullAnchorDetailsBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civPortrait;
    /**
     * Both frames are plain FrameLayout references; this class adds no content to either.
     */
    @NonNull
    public final android.widget.FrameLayout flAnchorCameraView;
    @NonNull
    public final android.widget.FrameLayout flAnchorOffline;
    @NonNull
    public final com.valrotec.android.tl.common.view.WaveView waveSpeaking;

    /**
     * Subclasses pass the four views they located; the fields are final and are assigned only
     * here.
     */
    protected FragmentFullAnchorDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civPortrait
        , android.widget.FrameLayout flAnchorCameraView
        , android.widget.FrameLayout flAnchorOffline
        , com.valrotec.android.tl.common.view.WaveView waveSpeaking
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civPortrait = civPortrait;
        this.flAnchorCameraView = flAnchorCameraView;
        this.flAnchorOffline = flAnchorOffline;
        this.waveSpeaking = waveSpeaking;
    }

    @NonNull
    public static FragmentFullAnchorDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullAnchorDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout with the given component and returns the binding
        // created for it.
        return androidx.databinding.ViewDataBinding.<FragmentFullAnchorDetailsBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_full_anchor_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFullAnchorDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullAnchorDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFullAnchorDetailsBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_full_anchor_details, null, false, component);
    }

    @NonNull
    public static FragmentFullAnchorDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullAnchorDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentFullAnchorDetailsBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_full_anchor_details);
    }
}
