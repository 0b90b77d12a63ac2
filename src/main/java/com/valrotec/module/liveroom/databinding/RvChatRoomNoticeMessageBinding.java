/*
 * Gives typed access to the ivHead image, llTextContent container and tvContent text view of the
 * rv_chat_room_notice_message layout. The static factories that lack a component add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass sets the three final
 * fields once through the protected constructor, after which callers use the views as plain
 * references.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvChatRoomNoticeMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout llTextContent;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * The order is image, container, text; each parameter has its own type, so a mix-up fails to
     * compile.
     */
    protected RvChatRoomNoticeMessageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivHead
        , android.widget.LinearLayout llTextContent
        , android.widget.TextView tvContent
    ) {
        // The base class receives the root and observed-field count before the three fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.llTextContent = llTextContent;
        this.tvContent = tvContent;
    }

    /**
     * attachToRoot chooses whether the inflated view joins root; when false, root only shapes its
     * layout parameters.
     */
    @NonNull
    public static RvChatRoomNoticeMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvChatRoomNoticeMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvChatRoomNoticeMessageBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.rv_chat_room_notice_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view lacks container layout parameters until it is attached.
     */
    @NonNull
    public static RvChatRoomNoticeMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvChatRoomNoticeMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvChatRoomNoticeMessageBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.rv_chat_room_notice_message, null, false, component);
    }

    /**
     * The view must have been inflated from rv_chat_room_notice_message, the id the two-argument
     * form forwards.
     */
    @NonNull
    public static RvChatRoomNoticeMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvChatRoomNoticeMessageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RvChatRoomNoticeMessageBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.rv_chat_room_notice_message);
    }
}
