/*
 * Exposes the portrait RoundedImageView and the nickname TextView of fragment_audio_ringing_top as
 * final fields and keeps one nullable bindable BaseCallTopViewModel. inflate builds the hierarchy
 * through inflateInternal using this layout's id, and bind wraps an existing one. The overloads
 * that lack a component forward with DataBindingUtil's default component. A concrete subclass
 * hands the located views to the protected constructor and implements setMViewModel, whose value
 * getMViewModel returns.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: the subclass supplies the views and the setter.
 */
public abstract class FragmentAudioRingingTopBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never changed.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView rivPortrait;
    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * Nullable; set by the subclass and read by getMViewModel.
     */
    @Bindable
    protected com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel mMViewModel;

    protected FragmentAudioRingingTopBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView rivPortrait
        , android.widget.TextView tvNickname
    ) {
        // The base binding is set up first, then the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.rivPortrait = rivPortrait;
        this.tvNickname = tvNickname;
    }

    /**
     * Accepts null; the subclass decides what storing the value does.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel MViewModel);

    @Nullable
    public com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel getMViewModel() {
        // Null before any view model is set.
        return mMViewModel;
    }

    @NonNull
    public static FragmentAudioRingingTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component. The layout is attached to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioRingingTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_audio_ringing_top and returns its binding, typed
        // through the generic argument.
        return androidx.databinding.ViewDataBinding.<FragmentAudioRingingTopBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_audio_ringing_top, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAudioRingingTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parentless overload that uses the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioRingingTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment: the root comes back detached.
        return androidx.databinding.ViewDataBinding.<FragmentAudioRingingTopBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_audio_ringing_top, null, false, component);
    }

    @NonNull
    public static FragmentAudioRingingTopBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioRingingTopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Calls the static bind with this layout's id and casts the result to this type.
        return (FragmentAudioRingingTopBinding)bind(component, view, com.obmemex.module.callkit.R.layout.fragment_audio_ringing_top);
    }
}
