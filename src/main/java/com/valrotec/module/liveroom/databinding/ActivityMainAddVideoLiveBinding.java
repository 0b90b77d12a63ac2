/*
 * Declares the view handles for the video-live creation layout and the static entry points that
 * build them. The inflate overloads inflate the activity_main_add_video_live resource through
 * ViewDataBinding.inflateInternal. bind wraps a view that already holds that layout. The overloads
 * without a component argument pass DataBindingUtil's default component. A concrete subclass
 * supplies the views to the constructor in fixed parameter order.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainAddVideoLiveBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.EditText etTopic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRoomType;
    @NonNull
    public final android.widget.TextView tvAttractLabel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the video subclass
     * passes 0. The subclass casts each view argument from its bindings slot, so parameter order
     * here must match its argument order.
     */
    protected ActivityMainAddVideoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.EditText etTopic
        , androidx.recyclerview.widget.RecyclerView rvRoomType
        , android.widget.TextView tvAttractLabel
    ) {
        // super has to run before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.clRoot = clRoot;
        this.etTopic = etTopic;
        this.rvRoomType = rvRoomType;
        this.tvAttractLabel = tvAttractLabel;
    }


    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is not
     * added to it, per the LayoutInflater contract.
     */
    @NonNull
    public static ActivityMainAddVideoLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainAddVideoLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and returns the binding the library built for it.
        // The explicit type argument fixes the return type.
        return androidx.databinding.ViewDataBinding.<ActivityMainAddVideoLiveBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_main_add_video_live, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainAddVideoLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
         return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainAddVideoLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and false, so the view is built detached and gets no layout
        // parameters from a parent.
        return androidx.databinding.ViewDataBinding.<ActivityMainAddVideoLiveBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_main_add_video_live, null, false, component);
    }

    public static ActivityMainAddVideoLiveBinding bind(@NonNull android.view.View view) {
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainAddVideoLiveBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id tells the library which binding class to build for view.
        return (ActivityMainAddVideoLiveBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_main_add_video_live);
    }
}
