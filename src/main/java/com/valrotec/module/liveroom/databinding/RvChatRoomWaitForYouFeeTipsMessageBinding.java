/*
 * Exposes the two identified views of the rv_chat_room_wait_for_you_fee_tips_message layout as
 * typed fields. Static factories inflate the layout or wrap a view already inflated from it. Each
 * factory hands the layout resource and a binding component to the library's inflateInternal or
 * bind, and the component-free overloads supply the default component.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvChatRoomWaitForYouFeeTipsMessageBinding extends ViewDataBinding {
    /**
     * Container holding the tip text; its reference is final and set only in the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout llTextContent;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * The view references arrive already found by a subclass, and _localFieldCount sizes the base
     * class's observer tracking.
     */
    protected RvChatRoomWaitForYouFeeTipsMessageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout llTextContent
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTextContent = llTextContent;
        this.tvContent = tvContent;
    }

    @NonNull
    public static RvChatRoomWaitForYouFeeTipsMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The inflated view takes layout params from root and is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvChatRoomWaitForYouFeeTipsMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvChatRoomWaitForYouFeeTipsMessageBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.rv_chat_room_wait_for_you_fee_tips_message, root, attachToRoot, component);
    }

    @NonNull
    public static RvChatRoomWaitForYouFeeTipsMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No container is given, so no parent layout params apply and the view stays detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvChatRoomWaitForYouFeeTipsMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null root and no attach.
        return androidx.databinding.ViewDataBinding.<RvChatRoomWaitForYouFeeTipsMessageBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.rv_chat_room_wait_for_you_fee_tips_message, null, false, component);
    }

    @NonNull
    public static RvChatRoomWaitForYouFeeTipsMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvChatRoomWaitForYouFeeTipsMessageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of this layout, and casts the library's result to this binding
        // type.
        return (RvChatRoomWaitForYouFeeTipsMessageBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.rv_chat_room_wait_for_you_fee_tips_message);
    }
}
