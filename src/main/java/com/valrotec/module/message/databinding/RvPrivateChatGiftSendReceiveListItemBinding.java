/*
 * Gives typed access to the gift image, gift name and count text in the
 * rv_private_chat_gift_send_receive_list_item layout and creates bindings for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and every bind
 * overload ends in ViewDataBinding.bind. The short forms supply DataBindingUtil's default
 * component. The subclass resolves the three views by id and passes them to the constructor.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvPrivateChatGiftSendReceiveListItemBinding extends ViewDataBinding {
    /**
     * Each field is assigned once, in the constructor, from the view with the matching id.
     */
    @NonNull
    public final android.widget.ImageView ivGift;
    /**
     * The count text; the value shown is set by callers, since this binding has no expressions
     * that fill it.
     */
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvGiftName;

    /**
     * The parameters run ivGift, tvCount, tvGiftName, which differs from their layout order; the
     * subclass keeps them apart by slot number.
     */
    protected RvPrivateChatGiftSendReceiveListItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivGift
        , android.widget.TextView tvCount
        , android.widget.TextView tvGiftName
    ) {
        // The local field count is forwarded to ViewDataBinding for its observable listener table;
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvCount = tvCount;
        this.tvGiftName = tvGiftName;
    }

    /**
     * With attachToRoot true the row joins root; with false, root only provides layout parameters.
     */
    @NonNull
    public static RvPrivateChatGiftSendReceiveListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here makes inflateInternal build the matching binding class before the
     * cast.
     */
    @NonNull
    @Deprecated
    public static RvPrivateChatGiftSendReceiveListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvPrivateChatGiftSendReceiveListItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_private_chat_gift_send_receive_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvPrivateChatGiftSendReceiveListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root element's layout parameters are not resolved against a
     * container.
     */
    @NonNull
    @Deprecated
    public static RvPrivateChatGiftSendReceiveListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvPrivateChatGiftSendReceiveListItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.rv_private_chat_gift_send_receive_list_item, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from this layout, because the layout id selects
     * the binding class.
     */
    @NonNull
    public static RvPrivateChatGiftSendReceiveListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvPrivateChatGiftSendReceiveListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RvPrivateChatGiftSendReceiveListItemBinding)bind(component, view, com.valrotec.module.message.R.layout.rv_private_chat_gift_send_receive_list_item);
    }
}
