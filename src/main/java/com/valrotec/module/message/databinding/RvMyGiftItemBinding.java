/*
 * Gives typed access to the rv_my_gift_item layout in the message module. The static inflate
 * methods build a new view tree from the layout, and the bind methods wrap an existing root view;
 * each returns this type. The layout exposes no child views, so the binding holds no view fields.
 * The short overloads supply the library's default component and delegate to the deprecated forms.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvMyGiftItemBinding extends ViewDataBinding {

    /**
     * With no view fields to fill, this only forwards the component, root view and observed-field
     * count to ViewDataBinding.
     */
    protected RvMyGiftItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RvMyGiftItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvMyGiftItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. Otherwise root only provides layout
        // params for the layout's root element.
        return androidx.databinding.ViewDataBinding.<RvMyGiftItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_my_gift_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvMyGiftItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvMyGiftItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvMyGiftItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_my_gift_item, null, false, component);
    }

    @NonNull
    public static RvMyGiftItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvMyGiftItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from rv_my_gift_item. The result is cast to
        // this type.
        return (RvMyGiftItemBinding)bind(component, view, com.valrotec.module.message.R.layout.rv_my_gift_item);
    }
}
