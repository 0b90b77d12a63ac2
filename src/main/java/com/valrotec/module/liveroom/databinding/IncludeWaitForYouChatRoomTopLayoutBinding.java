/*
 * Declares the binding type for the wait-for-you chat room top layout, which exposes no child
 * views, along with static entry points that create it. The inflate and bind overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * counterparts. Those counterparts call inflateInternal or ViewDataBinding.bind with
 * include_wait_for_you_chat_room_top_layout.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeWaitForYouChatRoomTopLayoutBinding extends ViewDataBinding {

    protected IncludeWaitForYouChatRoomTopLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // Only passes values through, as there are no view fields to store.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeWaitForYouChatRoomTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root at once; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeWaitForYouChatRoomTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<IncludeWaitForYouChatRoomTopLayoutBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_wait_for_you_chat_room_top_layout, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeWaitForYouChatRoomTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeWaitForYouChatRoomTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created unattached.
        return androidx.databinding.ViewDataBinding.<IncludeWaitForYouChatRoomTopLayoutBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.include_wait_for_you_chat_room_top_layout, null, false, component);
    }

    @NonNull
    public static IncludeWaitForYouChatRoomTopLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeWaitForYouChatRoomTopLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already in the hierarchy rather than creating one; the cast expects the
        // binding for this layout.
        return (IncludeWaitForYouChatRoomTopLayoutBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.include_wait_for_you_chat_room_top_layout);
    }
}
