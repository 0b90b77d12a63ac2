/*
 * Defines the binding shape for the referred 1v1 seat layout. It holds three FrameLayout
 * containers for mic, camera and camera orientation, an ImageView for each of them, and two
 * TextViews named tvCamera and tvMic. Subclasses supply all eight views through the constructor
 * and implement the referred seat view model setter, which the getter reads back. The static
 * inflate and bind methods create or attach instances for fragment_referred_1v1_seat, using the
 * default binding component unless one is passed.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReferred1v1SeatBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order. A subclass must pass its views in that same
     * order, even when it finds them in a different order.
     */
    @NonNull
    public final android.widget.FrameLayout flCamera;
    @NonNull
    public final android.widget.FrameLayout flCameraOrientation;
    @NonNull
    public final android.widget.FrameLayout flMic;
    @NonNull
    public final android.widget.ImageView ivCamera;
    @NonNull
    public final android.widget.ImageView ivCameraOrientation;
    @NonNull
    public final android.widget.ImageView ivMic;
    @NonNull
    public final android.widget.TextView tvCamera;
    @NonNull
    public final android.widget.TextView tvMic;

    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel mReferredSeatViewModel;

    protected FragmentReferred1v1SeatBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout flCamera
        , android.widget.FrameLayout flCameraOrientation
        , android.widget.FrameLayout flMic
        , android.widget.ImageView ivCamera
        , android.widget.ImageView ivCameraOrientation
        , android.widget.ImageView ivMic
        , android.widget.TextView tvCamera
        , android.widget.TextView tvMic
    ) {
        // Passes _localFieldCount up unchanged, so the subclass decides how many observable fields
        // are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.flCamera = flCamera;
        this.flCameraOrientation = flCameraOrientation;
        this.flMic = flMic;
        this.ivCamera = ivCamera;
        this.ivCameraOrientation = ivCameraOrientation;
        this.ivMic = ivMic;
        this.tvCamera = tvCamera;
        this.tvMic = tvMic;
    }

    public abstract void setReferredSeatViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel ReferredSeatViewModel);

    @Nullable
    public com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel getReferredSeatViewModel() {
        return mReferredSeatViewModel;
    }

    @NonNull
    public static FragmentReferred1v1SeatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferred1v1SeatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_referred_1v1_seat and returns its binding, typed as this class.
        return androidx.databinding.ViewDataBinding.<FragmentReferred1v1SeatBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_referred_1v1_seat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReferred1v1SeatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The result has no parent, so the caller must add the root view to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferred1v1SeatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no container layout parameters are applied to the inflated root.
        return androidx.databinding.ViewDataBinding.<FragmentReferred1v1SeatBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_referred_1v1_seat, null, false, component);
    }

    @NonNull
    public static FragmentReferred1v1SeatBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated instead of creating a new tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferred1v1SeatBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects the view to come from fragment_referred_1v1_seat so that its binding
        // has this type.
        return (FragmentReferred1v1SeatBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_referred_1v1_seat);
    }
}
