/*
 * Declares the binding for the view_rotate_circle layout and exposes its circular image view as
 * the civ field. Every static entry point ends in either inflateInternal or bind with that layout
 * id. The overloads without a component pass DataBindingUtil's default component, and the
 * deprecated ones accept an explicit one.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRotateCircleBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civ;

    protected ViewRotateCircleBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civ
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civ = civ;
    }

    @NonNull
    public static ViewRotateCircleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRotateCircleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies the layout params.
        return androidx.databinding.ViewDataBinding.<ViewRotateCircleBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.view_rotate_circle, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRotateCircleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRotateCircleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are not applied until the caller
        // adds the view to a container.
        return androidx.databinding.ViewDataBinding.<ViewRotateCircleBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.view_rotate_circle, null, false, component);
    }

    @NonNull
    public static ViewRotateCircleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRotateCircleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the layout id selects which binding
        // implementation is built for it.
        return (ViewRotateCircleBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.view_rotate_circle);
    }
}
