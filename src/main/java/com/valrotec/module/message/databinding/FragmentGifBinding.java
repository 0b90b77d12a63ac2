/*
 * Gives typed ways to inflate or bind the fragment_gif layout. The layout declares no child views
 * with ids and no bindable variables, so the binding holds only its root. The shorter inflate and
 * bind overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads pass this layout's id to the ViewDataBinding library calls that build
 * the binding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGifBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many observable fields the subclass watches for changes;
     * FragmentGifBindingImpl passes 0.
     */
    protected FragmentGifBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentGifBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGifBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // returned root view itself.
        return androidx.databinding.ViewDataBinding.<FragmentGifBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_gif, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGifBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGifBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the root view gets layout params only once the
        // caller adds it to a container.
        return androidx.databinding.ViewDataBinding.<FragmentGifBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_gif, null, false, component);
    }

    @NonNull
    public static FragmentGifBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGifBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_gif layout.
        return (FragmentGifBinding)bind(component, view, com.valrotec.module.message.R.layout.fragment_gif);
    }
}
