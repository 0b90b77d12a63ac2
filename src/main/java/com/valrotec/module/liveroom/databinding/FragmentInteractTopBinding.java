/*
 * Binds the fragment_interact_top layout, which exposes no views by id and declares no variables,
 * so a binding only wraps the root view. Callers create it through the static inflate or bind
 * factories; the overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads that hand this layout's resource id to the base class.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInteractTopBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because the layout has no views mapped to fields.
     */
    protected FragmentInteractTopBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentInteractTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInteractTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout through the component and returns its binding.
        return androidx.databinding.ViewDataBinding.<FragmentInteractTopBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_interact_top, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInteractTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInteractTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentInteractTopBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_interact_top, null, false, component);
    }

    @NonNull
    public static FragmentInteractTopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInteractTopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentInteractTopBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_interact_top);
    }
}
