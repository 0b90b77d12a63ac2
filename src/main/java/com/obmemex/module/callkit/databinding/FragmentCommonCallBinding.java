/*
 * Declares the typed handle for the fragment_common_call layout: five public view fields, a
 * nullable CommonCallViewModel slot, and static inflate and bind entry points that all pass that
 * layout's id to the data binding library. A caller inflates or binds, then hands the view model
 * to the abstract setter, which the concrete binding fills in. The getter returns whatever was
 * last stored, or null.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommonCallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flInteractionContainer;
    @NonNull
    public final android.widget.FrameLayout flLargePreviewContainer;
    @NonNull
    public final android.widget.FrameLayout flTopContainer;
    @NonNull
    public final android.widget.ImageView ivLargePortrait;
    @NonNull
    public final android.widget.ImageView ivMinimize;

    @Bindable
    protected com.valrotec.module.callkit.callkit.viewmodel.CommonCallViewModel mCommonCallViewModel;

    /**
     * The subclass finds and casts the views before calling this. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected FragmentCommonCallBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout flInteractionContainer
        , android.widget.FrameLayout flLargePreviewContainer
        , android.widget.FrameLayout flTopContainer
        , android.widget.ImageView ivLargePortrait
        , android.widget.ImageView ivMinimize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flInteractionContainer = flInteractionContainer;
        this.flLargePreviewContainer = flLargePreviewContainer;
        this.flTopContainer = flTopContainer;
        this.ivLargePortrait = ivLargePortrait;
        this.ivMinimize = ivMinimize;
    }

    /**
     * Null is accepted. The concrete binding decides what storing the model triggers.
     */
    public abstract void setCommonCallViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.CommonCallViewModel CommonCallViewModel);

    @Nullable
    public com.valrotec.module.callkit.callkit.viewmodel.CommonCallViewModel getCommonCallViewModel() {
        return mCommonCallViewModel;
    }

    @NonNull
    public static FragmentCommonCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only lends layout params and the caller must add the
        // returned view itself.
        return androidx.databinding.ViewDataBinding.<FragmentCommonCallBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_common_call, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommonCallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is left detached and without parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<FragmentCommonCallBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_common_call, null, false, component);
    }

    @NonNull
    public static FragmentCommonCallBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonCallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view tree was inflated from fragment_common_call.
        return (FragmentCommonCallBinding)bind(component, view, com.obmemex.module.callkit.R.layout.fragment_common_call);
    }
}
