/*
 * Defines the binding shape for the launch live fragment layout. It holds a ConstraintLayout, a
 * FrameLayout, a LinearLayout and a custom user info view, plus three nested bindings for included
 * layouts covering certification, text chat live and video live. Subclasses pass every view and
 * nested binding in through the constructor and implement the setter for the launch live view
 * model, which the getter reads back. The static inflate and bind methods create or attach
 * instances for the fragment_launch_live layout, using the default binding component when the
 * caller supplies none.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLaunchLiveBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLaunchLive;
    @NonNull
    public final android.widget.FrameLayout flLaunchLive;
    @NonNull
    public final android.widget.LinearLayout llToSetBeauty;
    /**
     * This is a nested binding for an included layout, so its child views are reached through it
     * rather than through fields of this class.
     */
    @NonNull
    public final com.valrotec.module.liveroom.databinding.ActivityMainAddCertificationBinding typeCertification;
    @NonNull
    public final com.valrotec.module.liveroom.databinding.ActivityMainAddTextChatLiveBinding typeTextChatLive;
    @NonNull
    public final com.valrotec.module.liveroom.databinding.ActivityMainAddVideoLiveBinding typeVideoLive;
    /**
     * Custom view type from the base module. It is assigned straight from the value the subclass
     * passes in.
     */
    @NonNull
    public final com.valrotec.module.base.view.MainAddCommonUserInfoView viewUserInfo;

    @Bindable
    protected com.valrotec.module.base.viewmodel.LaunchLiveViewModel mLaunchLiveViewModel;

    protected FragmentLaunchLiveBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clLaunchLive
        , android.widget.FrameLayout flLaunchLive
        , android.widget.LinearLayout llToSetBeauty
        , com.valrotec.module.liveroom.databinding.ActivityMainAddCertificationBinding typeCertification
        , com.valrotec.module.liveroom.databinding.ActivityMainAddTextChatLiveBinding typeTextChatLive
        , com.valrotec.module.liveroom.databinding.ActivityMainAddVideoLiveBinding typeVideoLive
        , com.valrotec.module.base.view.MainAddCommonUserInfoView viewUserInfo
    ) {
        // The base constructor runs first. Each final field is then assigned exactly once, so the
        // view references cannot change for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clLaunchLive = clLaunchLive;
        this.flLaunchLive = flLaunchLive;
        this.llToSetBeauty = llToSetBeauty;
        this.typeCertification = typeCertification;
        this.typeTextChatLive = typeTextChatLive;
        this.typeVideoLive = typeVideoLive;
        this.viewUserInfo = viewUserInfo;
    }

    public abstract void setLaunchLiveViewModel(@Nullable com.valrotec.module.base.viewmodel.LaunchLiveViewModel LaunchLiveViewModel);

    @Nullable
    public com.valrotec.module.base.viewmodel.LaunchLiveViewModel getLaunchLiveViewModel() {
        return mLaunchLiveViewModel;
    }

    @NonNull
    public static FragmentLaunchLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLaunchLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_launch_live and returns the binding made for it, typed as this class.
        return androidx.databinding.ViewDataBinding.<FragmentLaunchLiveBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_launch_live, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLaunchLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied to the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLaunchLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the caller decides where the returned root view is placed.
        return androidx.databinding.ViewDataBinding.<FragmentLaunchLiveBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_launch_live, null, false, component);
    }

    @NonNull
    public static FragmentLaunchLiveBinding bind(@NonNull android.view.View view) {
        // Attaches to an existing view from fragment_launch_live rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLaunchLiveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects the binding found for that view to have this type; a view from another
        // layout does not fit it.
        return (FragmentLaunchLiveBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_launch_live);
    }
}
