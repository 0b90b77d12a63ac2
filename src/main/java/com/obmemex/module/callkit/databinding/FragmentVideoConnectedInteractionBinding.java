/*
 * Declares the typed handle for the fragment_video_connected_interaction layout. Its one public
 * view is the FrameLayout flVideoContainer, and it has a nullable
 * VideoConnectedInteractionViewModel slot. Static inflate overloads create a new tree from the
 * layout and bind overloads wrap an existing one, all through the data binding library. The
 * subclass implements the setter, and the getter returns the last stored model.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoConnectedInteractionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flVideoContainer;

    @Bindable
    protected com.valrotec.module.callkit.callkit.viewmodel.VideoConnectedInteractionViewModel mMViewModel;

    /**
     * flVideoContainer is found and cast by the subclass before this runs.
     */
    protected FragmentVideoConnectedInteractionBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout flVideoContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideoContainer = flVideoContainer;
    }

    /**
     * The concrete binding assigns the model. Null is allowed.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.VideoConnectedInteractionViewModel MViewModel);

    @Nullable
    public com.valrotec.module.callkit.callkit.viewmodel.VideoConnectedInteractionViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentVideoConnectedInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoConnectedInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned root.
        return androidx.databinding.ViewDataBinding.<FragmentVideoConnectedInteractionBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_video_connected_interaction, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoConnectedInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoConnectedInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the root is returned detached.
        return androidx.databinding.ViewDataBinding.<FragmentVideoConnectedInteractionBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_video_connected_interaction, null, false, component);
    }

    @NonNull
    public static FragmentVideoConnectedInteractionBinding bind(@NonNull android.view.View view) {
        // Use this for a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoConnectedInteractionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_video_connected_interaction.
        return (FragmentVideoConnectedInteractionBinding)bind(component, view, com.obmemex.module.callkit.R.layout.fragment_video_connected_interaction);
    }
}
