/*
 * Gives typed access to six views of the fragment_full_referred_seat layout and holds one
 * ReferredSeatViewModel. The views come in three pairs, a LinearLayout container and an ImageView
 * for camera, camera orientation and microphone. Instances come from the static inflate and bind
 * factories, where the overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads that pass this layout's resource id to the base class. The
 * model is written by a subclass through setReferredSeatViewModel and read through
 * getReferredSeatViewModel.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFullReferredSeatBinding extends ViewDataBinding {
    /**
     * Containers for the camera, camera-orientation and microphone controls; each matches an
     * ImageView field of the same name declared below.
     */
    @NonNull
    public final android.widget.LinearLayout flCamera;
    @NonNull
    public final android.widget.LinearLayout flCameraOrientation;
    @NonNull
    public final android.widget.LinearLayout flMic;
    /**
     * Icon views paired with the three containers above.
     */
    @NonNull
    public final android.widget.ImageView ivCamera;
    @NonNull
    public final android.widget.ImageView ivCameraOrientation;
    @NonNull
    public final android.widget.ImageView ivMic;

    /**
     * Shared storage for the view model; getReferredSeatViewModel returns it and it stays null
     * until a subclass assigns it.
     */
    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel mReferredSeatViewModel;

    /**
     * Subclasses pass the six views in exactly this order; swapping two arguments of the same type
     * would compile and bind the wrong view.
     */
    protected FragmentFullReferredSeatBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout flCamera
        , android.widget.LinearLayout flCameraOrientation
        , android.widget.LinearLayout flMic
        , android.widget.ImageView ivCamera
        , android.widget.ImageView ivCameraOrientation
        , android.widget.ImageView ivMic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCamera = flCamera;
        this.flCameraOrientation = flCameraOrientation;
        this.flMic = flMic;
        this.ivCamera = ivCamera;
        this.ivCameraOrientation = ivCameraOrientation;
        this.ivMic = ivMic;
    }

    /**
     * Implemented by the subclass, which decides whether setting the model triggers any rebinding.
     */
    public abstract void setReferredSeatViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel ReferredSeatViewModel);

    @Nullable
    public com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel getReferredSeatViewModel() {
        return mReferredSeatViewModel;
    }

    @NonNull
    public static FragmentFullReferredSeatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullReferredSeatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout through the given component and returns the binding
        // for it.
        return androidx.databinding.ViewDataBinding.<FragmentFullReferredSeatBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_full_referred_seat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFullReferredSeatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullReferredSeatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFullReferredSeatBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_full_referred_seat, null, false, component);
    }

    @NonNull
    public static FragmentFullReferredSeatBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullReferredSeatBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentFullReferredSeatBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_full_referred_seat);
    }
}
