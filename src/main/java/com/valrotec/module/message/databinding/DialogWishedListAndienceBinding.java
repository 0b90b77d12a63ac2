/*
 * Wraps the dialog_wished_list_andience layout, which exposes no child views, in a typed binding.
 * inflate creates a new tree from that layout and bind adopts one that exists. The overloads
 * without a component supply DataBindingUtil's default one and forward to deprecated overloads
 * that pass the layout id to ViewDataBinding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWishedListAndienceBinding extends ViewDataBinding {

    protected DialogWishedListAndienceBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // Only the root is kept, by ViewDataBinding; the subclass picks the local field count, 0
        // in DialogWishedListAndienceBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogWishedListAndienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWishedListAndienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only lends layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<DialogWishedListAndienceBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_wished_list_andience, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWishedListAndienceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWishedListAndienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogWishedListAndienceBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_wished_list_andience, null, false, component);
    }

    @NonNull
    public static DialogWishedListAndienceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWishedListAndienceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_wished_list_andience, since the
        // layout id picks the binding class.
        return (DialogWishedListAndienceBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_wished_list_andience);
    }
}
