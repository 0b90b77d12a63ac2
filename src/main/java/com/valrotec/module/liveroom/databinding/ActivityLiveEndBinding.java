/*
 * Gives typed access to the activity_live_end layout, whose only named view is the
 * endLiveContainer frame, and holds a bindable LiveEndViewModel slot. The static inflate and bind
 * methods create or attach the binding through ViewDataBinding, using the default
 * DataBindingComponent unless one is passed. A subclass supplies the setter.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLiveEndBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout endLiveContainer;

    /**
     * Set through setMViewModel in the subclass and read by getMViewModel; it is null until set.
     */
    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.LiveEndViewModel mMViewModel;

    protected ActivityLiveEndBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout endLiveContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endLiveContainer = endLiveContainer;
    }

    /**
     * Implemented by the subclass to store the view model that getMViewModel returns.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.LiveEndViewModel MViewModel);

    @Nullable
    public com.valrotec.module.liveroom.viewmodel.LiveEndViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static ActivityLiveEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; a non-null root with attachToRoot true receives the
        // inflated tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLiveEndBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_live_end, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveEndBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached to any view tree.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLiveEndBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_live_end, null, false, component);
    }

    @NonNull
    public static ActivityLiveEndBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated activity_live_end view instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveEndBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding's bind for this layout id to this type.
        return (ActivityLiveEndBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_live_end);
    }
}
