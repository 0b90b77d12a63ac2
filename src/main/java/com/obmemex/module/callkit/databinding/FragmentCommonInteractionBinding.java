/*
 * Declares the typed handle for the fragment_common_interaction layout: six ImageViews and three
 * TextViews taken from it, plus a nullable CommonInteractionViewModel slot. The inflate overloads
 * build a new view tree from that layout, and the bind overloads wrap a tree that already exists.
 * Every path ends in the data binding library with the same layout id. The subclass's setter fills
 * the view model slot and the getter reads it back.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommonInteractionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSpeaker;
    @NonNull
    public final android.widget.ImageView ivVideoCamera;
    @NonNull
    public final android.widget.ImageView ivVideoHangUp;
    @NonNull
    public final android.widget.ImageView ivVideoMic;
    @NonNull
    public final android.widget.ImageView ivVideoSwitch;
    @NonNull
    public final android.widget.ImageView ivVideoVirtual;
    @NonNull
    public final android.widget.TextView tvSpeaker;
    @NonNull
    public final android.widget.TextView tvVideoCamera;
    @NonNull
    public final android.widget.TextView tvVideoMic;

    @Bindable
    protected com.valrotec.module.callkit.callkit.viewmodel.CommonInteractionViewModel mCommonViewModel;

    /**
     * The views arrive already found and cast by the subclass, which picks them from its slot
     * array in this parameter order.
     */
    protected FragmentCommonInteractionBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivSpeaker
        , android.widget.ImageView ivVideoCamera
        , android.widget.ImageView ivVideoHangUp
        , android.widget.ImageView ivVideoMic
        , android.widget.ImageView ivVideoSwitch
        , android.widget.ImageView ivVideoVirtual
        , android.widget.TextView tvSpeaker
        , android.widget.TextView tvVideoCamera
        , android.widget.TextView tvVideoMic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSpeaker = ivSpeaker;
        this.ivVideoCamera = ivVideoCamera;
        this.ivVideoHangUp = ivVideoHangUp;
        this.ivVideoMic = ivVideoMic;
        this.ivVideoSwitch = ivVideoSwitch;
        this.ivVideoVirtual = ivVideoVirtual;
        this.tvSpeaker = tvSpeaker;
        this.tvVideoCamera = tvVideoCamera;
        this.tvVideoMic = tvVideoMic;
    }

    /**
     * Implemented by the concrete binding, which assigns the argument as given, so passing null
     * clears the stored model.
     */
    public abstract void setCommonViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.CommonInteractionViewModel CommonViewModel);

    @Nullable
    public com.valrotec.module.callkit.callkit.viewmodel.CommonInteractionViewModel getCommonViewModel() {
        return mCommonViewModel;
    }

    @NonNull
    public static FragmentCommonInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new root is added to root. Otherwise root only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<FragmentCommonInteractionBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_common_interaction, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommonInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Shorter form with no parent container, again using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller places the returned
        // root.
        return androidx.databinding.ViewDataBinding.<FragmentCommonInteractionBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_common_interaction, null, false, component);
    }

    @NonNull
    public static FragmentCommonInteractionBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view that came from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonInteractionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_common_interaction.
        return (FragmentCommonInteractionBinding)bind(component, view, com.obmemex.module.callkit.R.layout.fragment_common_interaction);
    }
}
