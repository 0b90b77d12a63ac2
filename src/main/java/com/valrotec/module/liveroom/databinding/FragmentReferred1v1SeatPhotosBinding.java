/*
 * Defines the binding shape for the referred 1v1 seat photos layout, which has ten views. They are
 * a Banner for photos, four FrameLayouts, an ImageView, a LinearLayout, a TextView count field, a
 * plain View and a WaveView. Subclasses pass every view in through the constructor and implement
 * the setter for the seat photos view model, which the getter reads back. The static inflate and
 * bind methods create or attach instances for fragment_referred_1v1_seat_photos, and they
 * substitute the default binding component when the caller provides none.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReferred1v1SeatPhotosBinding extends ViewDataBinding {
    /**
     * Declared alphabetically like the other fields. Subclasses must pass views in this order,
     * whatever order their ids were mapped in.
     */
    @NonNull
    public final com.youth.banner.Banner bannerPhotos;
    @NonNull
    public final android.widget.FrameLayout flBlur;
    @NonNull
    public final android.widget.FrameLayout flGetOneDown;
    @NonNull
    public final android.widget.FrameLayout flPhotos;
    @NonNull
    public final android.widget.FrameLayout flReferredPhotoView;
    @NonNull
    public final android.widget.ImageView ivDefault;
    @NonNull
    public final android.widget.LinearLayout llDefault;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.view.View viewLayer;
    /**
     * Custom view type from a common module, held like the framework views.
     */
    @NonNull
    public final com.valrotec.android.tl.common.view.WaveView waveSpeaking;

    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel mSeatPhotosViewModel;

    protected FragmentReferred1v1SeatPhotosBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.youth.banner.Banner bannerPhotos
        , android.widget.FrameLayout flBlur
        , android.widget.FrameLayout flGetOneDown
        , android.widget.FrameLayout flPhotos
        , android.widget.FrameLayout flReferredPhotoView
        , android.widget.ImageView ivDefault
        , android.widget.LinearLayout llDefault
        , android.widget.TextView tvCount
        , android.view.View viewLayer
        , com.valrotec.android.tl.common.view.WaveView waveSpeaking
    ) {
        // The base constructor runs before any field is assigned. Each final field is then set
        // once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPhotos = bannerPhotos;
        this.flBlur = flBlur;
        this.flGetOneDown = flGetOneDown;
        this.flPhotos = flPhotos;
        this.flReferredPhotoView = flReferredPhotoView;
        this.ivDefault = ivDefault;
        this.llDefault = llDefault;
        this.tvCount = tvCount;
        this.viewLayer = viewLayer;
        this.waveSpeaking = waveSpeaking;
    }

    public abstract void setSeatPhotosViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel SeatPhotosViewModel);

    @Nullable
    public com.valrotec.module.liveroom.viewmodel.ReferredSeatPhotosViewModel getSeatPhotosViewModel() {
        return mSeatPhotosViewModel;
    }

    @NonNull
    public static FragmentReferred1v1SeatPhotosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true, the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferred1v1SeatPhotosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_referred_1v1_seat_photos and returns its binding, typed as this class.
        return androidx.databinding.ViewDataBinding.<FragmentReferred1v1SeatPhotosBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_referred_1v1_seat_photos, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReferred1v1SeatPhotosBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller is responsible for adding the root
        // view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferred1v1SeatPhotosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no container layout parameters are applied.
        return androidx.databinding.ViewDataBinding.<FragmentReferred1v1SeatPhotosBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_referred_1v1_seat_photos, null, false, component);
    }

    @NonNull
    public static FragmentReferred1v1SeatPhotosBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferred1v1SeatPhotosBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires the binding found for the view to be of this type, which holds only
        // for views from this layout.
        return (FragmentReferred1v1SeatPhotosBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_referred_1v1_seat_photos);
    }
}
