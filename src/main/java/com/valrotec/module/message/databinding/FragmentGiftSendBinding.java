/*
 * Gives typed ways to inflate or bind the fragment_gift_send layout. The layout has no views with
 * ids and no variables, so the binding exposes nothing beyond its root. The non-deprecated
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass fragment_gift_send's id to ViewDataBinding's inflate and bind helpers.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGiftSendBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many observable fields the subclass tracks;
     * FragmentGiftSendBindingImpl passes 0.
     */
    protected FragmentGiftSendBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentGiftSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; otherwise root only
        // supplies layout params.
        return androidx.databinding.ViewDataBinding.<FragmentGiftSendBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_gift_send, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGiftSendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller is responsible for adding the returned root view
        // to a container.
        return androidx.databinding.ViewDataBinding.<FragmentGiftSendBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_gift_send, null, false, component);
    }

    @NonNull
    public static FragmentGiftSendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftSendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_gift_send layout.
        return (FragmentGiftSendBinding)bind(component, view, com.valrotec.module.message.R.layout.fragment_gift_send);
    }
}
