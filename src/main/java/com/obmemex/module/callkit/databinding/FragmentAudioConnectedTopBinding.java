/*
 * Exposes the three id'd views of the fragment_audio_connected_top layout (a RoundedImageView and
 * two TextViews) as final fields, plus one nullable bindable BaseCallTopViewModel slot. Callers
 * create it through the static inflate or bind factories. The short overloads add
 * DataBindingUtil's default component and forward to the component-taking ones, which pass the
 * fixed layout id to inflateInternal or to the static bind. The concrete subclass fills the view
 * fields through the protected constructor and implements setMViewModel, and getMViewModel reads
 * back the field that setter writes.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: the subclass that calls the protected constructor decides which views are located and
 * how the view model is stored.
 */
public abstract class FragmentAudioConnectedTopBinding extends ViewDataBinding {
    /**
     * Non-null and final. Each is assigned once from the view array the subclass builds, so it
     * never changes after construction.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView rivPortrait;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Shared with the subclass: setMViewModel writes it and getMViewModel returns it. It is null
     * until set.
     */
    @Bindable
    protected com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel mMViewModel;

    protected FragmentAudioConnectedTopBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView rivPortrait
        , android.widget.TextView tvNickname
        , android.widget.TextView tvTime
    ) {
        // The base class is set up first. _localFieldCount sizes its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rivPortrait = rivPortrait;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
    }

    /**
     * Accepts null. The subclass decides whether storing the value triggers any view update.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel MViewModel);

    @Nullable
    public com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentAudioConnectedTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. The layout is inflated under root and attached only
        // if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioConnectedTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_audio_connected_top and returns the binding made for
        // it, typed through the generic argument.
        return androidx.databinding.ViewDataBinding.<FragmentAudioConnectedTopBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_audio_connected_top, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAudioConnectedTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parentless variant that forwards to the two-argument overload with the default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioConnectedTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attachment mean the returned root is not attached to any view
        // group.
        return androidx.databinding.ViewDataBinding.<FragmentAudioConnectedTopBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_audio_connected_top, null, false, component);
    }

    @NonNull
    public static FragmentAudioConnectedTopBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioConnectedTopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The static bind is given this layout's id, and its result is cast to this type.
        return (FragmentAudioConnectedTopBinding)bind(component, view, com.obmemex.module.callkit.R.layout.fragment_audio_connected_top);
    }
}
