/*
 * Gives typed access to the single flMessageList FrameLayout of the dialog_live_room_private_chat
 * layout and offers static factories for it. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated forms, which hand this layout id to the
 * ViewDataBinding base class. The base class creates the concrete subclass, which then fills
 * flMessageList through the protected constructor.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveRoomPrivateChatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flMessageList;

    /**
     * flMessageList is set once here and cannot be reassigned afterwards, since the field is
     * final.
     */
    protected DialogLiveRoomPrivateChatBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout flMessageList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMessageList = flMessageList;
    }

    @NonNull
    public static DialogLiveRoomPrivateChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomPrivateChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root as a child. When it is
        // false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogLiveRoomPrivateChatBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_live_room_private_chat, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLiveRoomPrivateChatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomPrivateChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogLiveRoomPrivateChatBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.dialog_live_room_private_chat, null, false, component);
    }

    @NonNull
    public static DialogLiveRoomPrivateChatBinding bind(@NonNull android.view.View view) {
        // Binds a view that already exists instead of inflating a new one; the view should come
        // from this same layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomPrivateChatBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogLiveRoomPrivateChatBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.dialog_live_room_private_chat);
    }
}
