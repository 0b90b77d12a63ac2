/*
 * Holds typed references to the five id'd views of the fragment_audio_connected_interaction layout
 * (three ImageViews and two TextViews) and one nullable bindable view-model slot. Static factories
 * build the binding from that layout. The inflate overloads without a component pass
 * DataBindingUtil's default component to their component-taking counterparts, and those call
 * inflateInternal with the fixed layout id. bind wraps a view that is already inflated. The
 * concrete subclass fills the view fields through the protected constructor and implements
 * setMViewModel, and getMViewModel reads back the field that setter writes.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so the concrete subclass decides how the views are located and how the view model is
 * stored. Callers normally get instances through inflate or bind, not through the protected
 * constructor.
 */
public abstract class FragmentAudioConnectedInteractionBinding extends ViewDataBinding {
    /**
     * Final and non-null. Each is set once in the constructor from the view array the subclass
     * builds, so it stays the same view for the binding's lifetime.
     */
    @NonNull
    public final android.widget.ImageView ivHangUpSession;
    @NonNull
    public final android.widget.ImageView ivMic;
    @NonNull
    public final android.widget.ImageView ivSpeaker;
    @NonNull
    public final android.widget.TextView tvMic;
    @NonNull
    public final android.widget.TextView tvSpeaker;

    @Bindable
    protected com.valrotec.module.callkit.callkit.viewmodel.AudioConnectedInteractionViewModel mMViewModel;

    protected FragmentAudioConnectedInteractionBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivHangUpSession
        , android.widget.ImageView ivMic
        , android.widget.ImageView ivSpeaker
        , android.widget.TextView tvMic
        , android.widget.TextView tvSpeaker
    ) {
        // The base binding must be initialised before the view fields are stored. _localFieldCount
        // sizes its table of observed fields, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHangUpSession = ivHangUpSession;
        this.ivMic = ivMic;
        this.ivSpeaker = ivSpeaker;
        this.tvMic = tvMic;
        this.tvSpeaker = tvSpeaker;
    }

    /**
     * The subclass also routes setVariable with id 84 to this method.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.AudioConnectedInteractionViewModel MViewModel);

    @Nullable
    public com.valrotec.module.callkit.callkit.viewmodel.AudioConnectedInteractionViewModel getMViewModel() {
        // Returns null until setMViewModel has been called with a value.
        return mMViewModel;
    }

    @NonNull
    public static FragmentAudioConnectedInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioConnectedInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource under root, attaching it only when
        // attachToRoot is true. It returns the binding for the layout's root view, typed through
        // the generic argument.
        return androidx.databinding.ViewDataBinding.<FragmentAudioConnectedInteractionBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_audio_connected_interaction, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAudioConnectedInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form but with no parent, so the view is inflated detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioConnectedInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attachment, so the returned root view has no
        // parent and placing it is left to the caller.
        return androidx.databinding.ViewDataBinding.<FragmentAudioConnectedInteractionBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_audio_connected_interaction, null, false, component);
    }

    @NonNull
    public static FragmentAudioConnectedInteractionBinding bind(@NonNull android.view.View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioConnectedInteractionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The static ViewDataBinding.bind is given this layout's id, and its result is cast to
        // this type.
        return (FragmentAudioConnectedInteractionBinding)bind(component, view, com.obmemex.module.callkit.R.layout.fragment_audio_connected_interaction);
    }
}
