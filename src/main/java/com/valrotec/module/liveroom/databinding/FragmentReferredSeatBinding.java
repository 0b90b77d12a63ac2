/*
 * Holds typed references to the views of the fragment_referred_seat layout and to a
 * ReferredSeatViewModel, and offers static factories that build a binding either by inflating that
 * layout or by wrapping a root view that is already inflated. The factories hand the layout
 * resource to ViewDataBinding, which returns the concrete subclass registered for that layout.
 * That subclass finds each view and passes it into this class's constructor, which stores it in a
 * final field. Callers read the view fields directly and supply the view model through the
 * abstract setter; the getter returns whatever value the setter stored.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReferredSeatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flCamera;
    @NonNull
    public final android.widget.FrameLayout flCameraOrientation;
    @NonNull
    public final android.widget.FrameLayout flMic;
    @NonNull
    public final android.widget.FrameLayout flReferredPhotoView;
    @NonNull
    public final android.widget.ImageView ivCamera;
    @NonNull
    public final android.widget.ImageView ivCameraOrientation;
    @NonNull
    public final android.widget.ImageView ivMic;
    @NonNull
    public final android.widget.TextView tvFollowOfSeat;
    @NonNull
    public final android.widget.TextView tvShengMoneyOfSeat;

    /**
     * Written by the concrete setter and read by the getter; it stays null until a view model is
     * set.
     */
    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel mReferredSeatViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
     * casts the views beforehand and passes them in this parameter order.
     */
    protected FragmentReferredSeatBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout flCamera
        , android.widget.FrameLayout flCameraOrientation
        , android.widget.FrameLayout flMic
        , android.widget.FrameLayout flReferredPhotoView
        , android.widget.ImageView ivCamera
        , android.widget.ImageView ivCameraOrientation
        , android.widget.ImageView ivMic
        , android.widget.TextView tvFollowOfSeat
        , android.widget.TextView tvShengMoneyOfSeat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCamera = flCamera;
        this.flCameraOrientation = flCameraOrientation;
        this.flMic = flMic;
        this.flReferredPhotoView = flReferredPhotoView;
        this.ivCamera = ivCamera;
        this.ivCameraOrientation = ivCameraOrientation;
        this.ivMic = ivMic;
        this.tvFollowOfSeat = tvFollowOfSeat;
        this.tvShengMoneyOfSeat = tvShengMoneyOfSeat;
    }

    /**
     * The concrete binding implements this and decides whether storing a new view model also
     * refreshes the views.
     */
    public abstract void setReferredSeatViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel ReferredSeatViewModel);

    /**
     * Returns the last value the setter stored, or null if nothing was set.
     */
    @Nullable
    public com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel getReferredSeatViewModel() {
        return mReferredSeatViewModel;
    }

    /**
     * Supplies the default component from DataBindingUtil and delegates. With attachToRoot true
     * the inflated layout is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentReferredSeatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.fragment_referred_seat and returns the binding registered
     * for it, typed as this class. component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentReferredSeatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentReferredSeatBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_referred_seat, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static FragmentReferredSeatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentReferredSeatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentReferredSeatBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_referred_seat, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_referred_seat instead of inflating a new one,
     * using the default component.
     */
    @NonNull
    public static FragmentReferredSeatBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the layout id lets the base bind pick the binding class for this layout. The result
     * is cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentReferredSeatBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentReferredSeatBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_referred_seat);
    }
}
