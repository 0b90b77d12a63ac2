/*
 * Creates bindings for the rv_private_chat_gift_wall_item layout, which exposes no named views.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in ViewDataBinding.bind. The short forms pass DataBindingUtil's default
 * component. Only the root view is reachable, through the base class's getRoot.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * It declares no view fields, because no view in this layout is mapped by id.
 */
public abstract class RvPrivateChatGiftWallItemBinding extends ViewDataBinding {

    /**
     * Only the component, the root view and the local field count are forwarded; there are no
     * views to store.
     */
    protected RvPrivateChatGiftWallItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the inflated item is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static RvPrivateChatGiftWallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id given here is what makes inflateInternal return this binding type.
     */
    @NonNull
    @Deprecated
    public static RvPrivateChatGiftWallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvPrivateChatGiftWallItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_private_chat_gift_wall_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvPrivateChatGiftWallItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root element's layout parameters go unresolved.
     */
    @NonNull
    @Deprecated
    public static RvPrivateChatGiftWallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvPrivateChatGiftWallItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_private_chat_gift_wall_item, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from this layout, because the layout id selects
     * the binding class.
     */
    @NonNull
    public static RvPrivateChatGiftWallItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvPrivateChatGiftWallItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RvPrivateChatGiftWallItemBinding)bind(component, view, com.valrotec.module.message.R.layout.rv_private_chat_gift_wall_item);
    }
}
