/*
 * Declares the typed handle for the fragment_video_ringing_top layout. It exposes a LinearLayout,
 * a RoundedImageView and the TextView tvNickname, plus a nullable BaseCallTopViewModel slot. The
 * inflate overloads build the layout anew and the bind overloads wrap an existing tree, all
 * through the data binding library with this layout's id. The subclass's setter stores the model,
 * which the getter returns.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoRingingTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llBeauty;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView rivPortrait;
    @NonNull
    public final android.widget.TextView tvNickname;

    @Bindable
    protected com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel mMViewModel;

    /**
     * The three views arrive already found and cast by the subclass.
     */
    protected FragmentVideoRingingTopBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout llBeauty
        , com.makeramen.roundedimageview.RoundedImageView rivPortrait
        , android.widget.TextView tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBeauty = llBeauty;
        this.rivPortrait = rivPortrait;
        this.tvNickname = tvNickname;
    }

    /**
     * Any subtype of BaseCallTopViewModel can be stored. Null is allowed.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel MViewModel);

    @Nullable
    public com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentVideoRingingTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoRingingTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only lends layout params and the caller adds the returned
        // root.
        return androidx.databinding.ViewDataBinding.<FragmentVideoRingingTopBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_video_ringing_top, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoRingingTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoRingingTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and not attached: the caller places the returned root.
        return androidx.databinding.ViewDataBinding.<FragmentVideoRingingTopBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_video_ringing_top, null, false, component);
    }

    @NonNull
    public static FragmentVideoRingingTopBinding bind(@NonNull android.view.View view) {
        // Use this for a view already inflated from this layout, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoRingingTopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_video_ringing_top.
        return (FragmentVideoRingingTopBinding)bind(component, view, com.obmemex.module.callkit.R.layout.fragment_video_ringing_top);
    }
}
