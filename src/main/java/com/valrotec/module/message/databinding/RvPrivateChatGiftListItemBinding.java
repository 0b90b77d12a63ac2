/*
 * Gives typed access to the gift image in the rv_private_chat_gift_list_item layout and creates
 * bindings for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. The short forms first fill
 * in DataBindingUtil's default component. The concrete subclass finds the image view in the
 * inflated tree and passes it through the constructor.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvPrivateChatGiftListItemBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the view with id ivGift in the inflated tree.
     */
    @NonNull
    public final android.widget.ImageView ivGift;

    protected RvPrivateChatGiftListItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivGift
    ) {
        // The local field count goes to ViewDataBinding, which sizes its observable listeners from
        // it; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters, which suits list rows that the list attaches itself.
     */
    @NonNull
    public static RvPrivateChatGiftListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id so that inflateInternal builds the matching binding class and casts
     * the result to this type.
     */
    @NonNull
    @Deprecated
    public static RvPrivateChatGiftListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvPrivateChatGiftListItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_private_chat_gift_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvPrivateChatGiftListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root element's layout parameters are
     * not resolved against any container.
     */
    @NonNull
    @Deprecated
    public static RvPrivateChatGiftListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvPrivateChatGiftListItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_private_chat_gift_list_item, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from this same layout, because the layout id
     * passed along selects the binding class.
     */
    @NonNull
    public static RvPrivateChatGiftListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvPrivateChatGiftListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RvPrivateChatGiftListItemBinding)bind(component, view, com.valrotec.module.message.R.layout.rv_private_chat_gift_list_item);
    }
}
