/*
 * Wraps the accept and hang-up ImageViews of fragment_audio_ringing_interaction as final fields
 * and holds one nullable bindable AudioRingingInteractionViewModel. The static inflate overloads
 * build the hierarchy through inflateInternal with this layout's id, and the bind overloads attach
 * to an existing one. The overloads without a component forward with DataBindingUtil's default. A
 * concrete subclass supplies the views through the protected constructor and implements
 * setMViewModel, and getMViewModel returns what it stored.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: the view lookup and setMViewModel come from the subclass.
 */
public abstract class FragmentAudioRingingInteractionBinding extends ViewDataBinding {
    /**
     * Final and non-null, assigned once from the subclass's view array.
     */
    @NonNull
    public final android.widget.ImageView ivAccept;
    @NonNull
    public final android.widget.ImageView ivHangUp;

    /**
     * A nullable field that the subclass's setter writes and the getter returns.
     */
    @Bindable
    protected com.valrotec.module.callkit.callkit.viewmodel.AudioRingingInteractionViewModel mMViewModel;

    protected FragmentAudioRingingInteractionBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivAccept
        , android.widget.ImageView ivHangUp
    ) {
        // The base binding is initialised before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAccept = ivAccept;
        this.ivHangUp = ivHangUp;
    }

    /**
     * The subclass also makes this the target of setVariable for id 84.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.AudioRingingInteractionViewModel MViewModel);

    @Nullable
    public com.valrotec.module.callkit.callkit.viewmodel.AudioRingingInteractionViewModel getMViewModel() {
        // Null until a view model is set.
        return mMViewModel;
    }

    @NonNull
    public static FragmentAudioRingingInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component. The layout is attached to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioRingingInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_audio_ringing_interaction and returns its binding, typed through the
        // generic argument.
        return androidx.databinding.ViewDataBinding.<FragmentAudioRingingInteractionBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_audio_ringing_interaction, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAudioRingingInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parentless overload that forwards with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioRingingInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the root is returned detached.
        return androidx.databinding.ViewDataBinding.<FragmentAudioRingingInteractionBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_audio_ringing_interaction, null, false, component);
    }

    @NonNull
    public static FragmentAudioRingingInteractionBinding bind(@NonNull android.view.View view) {
        // Wraps a view of this layout that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioRingingInteractionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Calls the static bind with this layout's id and casts the result to this type.
        return (FragmentAudioRingingInteractionBinding)bind(component, view, com.obmemex.module.callkit.R.layout.fragment_audio_ringing_interaction);
    }
}
