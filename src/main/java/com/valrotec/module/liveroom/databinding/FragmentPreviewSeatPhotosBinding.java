/*
 * Declares typed handles for the nine views of the preview seat photos layout, a slot for its view
 * model, and factories that inflate the layout or attach to an existing view. Each overload that
 * takes no component fetches DataBindingUtil's default component. It then forwards to the
 * deprecated overload, which passes the fragment_preview_seat_photos resource to ViewDataBinding.
 * A subclass passes the found views through the protected constructor and implements the setter,
 * and the getter returns the stored model.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrotec.module.multiinteract.viewmodel.PreviewSeatPhotosViewModel;

public abstract class FragmentPreviewSeatPhotosBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout flBlur;
    @NonNull
    public final FrameLayout flPortrait;
    @NonNull
    public final FrameLayout flReferredPhotoView;
    @NonNull
    public final ImageView ivAnonymousPortrait;
    /**
     * ivBlur is a RoundedImageView from the makeramen library, unlike the plain ImageView fields.
     */
    @NonNull
    public final RoundedImageView ivBlur;
    @NonNull
    public final ImageView ivMicStatus;
    @NonNull
    public final ImageView ivPortrait;
    @NonNull
    public final View viewLayer;
    /**
     * Stays null until the subclass setter stores a model; the getter returns it unchanged.
     */
    @Bindable
    protected PreviewSeatPhotosViewModel mPreviewSeatPhotosViewModel;

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass the nine
     * views in this parameter order.
     */
    protected FragmentPreviewSeatPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot, ConstraintLayout flBlur, FrameLayout flPortrait,
        FrameLayout flReferredPhotoView, ImageView ivAnonymousPortrait, RoundedImageView ivBlur,
        ImageView ivMicStatus, ImageView ivPortrait, View viewLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flBlur = flBlur;
        this.flPortrait = flPortrait;
        this.flReferredPhotoView = flReferredPhotoView;
        this.ivAnonymousPortrait = ivAnonymousPortrait;
        this.ivBlur = ivBlur;
        this.ivMicStatus = ivMicStatus;
        this.ivPortrait = ivPortrait;
        this.viewLayer = viewLayer;
    }

    /**
     * Implemented by a subclass that decides how storing the model affects the views.
     */
    public abstract void setPreviewSeatPhotosViewModel(@Nullable PreviewSeatPhotosViewModel PreviewSeatPhotosViewModel);

    @Nullable
    public PreviewSeatPhotosViewModel getPreviewSeatPhotosViewModel() {
        return mPreviewSeatPhotosViewModel;
    }

    @NonNull
    public static FragmentPreviewSeatPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPreviewSeatPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        // inflateInternal inflates fragment_preview_seat_photos with the given component and
        // returns the binding typed as this class.
        return ViewDataBinding.<FragmentPreviewSeatPhotosBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_preview_seat_photos, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPreviewSeatPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPreviewSeatPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the views are inflated detached, with no layout params from
        // a container.
        return ViewDataBinding.<FragmentPreviewSeatPhotosBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_preview_seat_photos, null, false, component);
    }

    @NonNull
    public static FragmentPreviewSeatPhotosBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPreviewSeatPhotosBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the view is cast to this type, so the view is expected to come
        // from fragment_preview_seat_photos.
        return (FragmentPreviewSeatPhotosBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_preview_seat_photos);
    }
}
