/*
 * Wraps the activity_text_chat_room_referrer layout in a typed binding. The binding exposes a
 * bottom frame and a status-bar view and holds a TextChatReferrerViewModel variable. Callers get
 * it through the static inflate or bind methods. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding. The concrete subclass fills both view fields from its mapped view array and
 * implements the setter.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextChatRoomReferrerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flReferrerBottomBar;
    /**
     * Typed only as View, so a caller needing a subclass's methods must cast it; like
     * flReferrerBottomBar, it is assigned once in the constructor.
     */
    @NonNull
    public final android.view.View statusBarView;

    /**
     * Null until setTextChatReferrerViewModel or setVariable stores a model;
     * getTextChatReferrerViewModel returns this field as it is.
     */
    @Bindable
    protected com.valrotec.module.textroom.viewmodel.TextChatReferrerViewModel mTextChatReferrerViewModel;

    /**
     * The views arrive as bottom frame first, then status bar. The subclass must pass them in that
     * order, which differs from their order in its id table.
     */
    protected ActivityTextChatRoomReferrerBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout flReferrerBottomBar
        , android.view.View statusBarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flReferrerBottomBar = flReferrerBottomBar;
        this.statusBarView = statusBarView;
    }

    public abstract void setTextChatReferrerViewModel(@Nullable com.valrotec.module.textroom.viewmodel.TextChatReferrerViewModel TextChatReferrerViewModel);

    @Nullable
    public com.valrotec.module.textroom.viewmodel.TextChatReferrerViewModel getTextChatReferrerViewModel() {
        return mTextChatReferrerViewModel;
    }

    @NonNull
    public static ActivityTextChatRoomReferrerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the result is the same as the four-argument
        // overload with that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTextChatRoomReferrerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, a
        // non-null root is used only to build layout params for the top view.
        return androidx.databinding.ViewDataBinding.<ActivityTextChatRoomReferrerBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_text_chat_room_referrer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTextChatRoomReferrerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTextChatRoomReferrerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root, so the returned root view has no parent until the caller adds it.
        return androidx.databinding.ViewDataBinding.<ActivityTextChatRoomReferrerBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_text_chat_room_referrer, null, false, component);
    }

    @NonNull
    public static ActivityTextChatRoomReferrerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTextChatRoomReferrerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the binding found for view was made from
        // activity_text_chat_room_referrer.
        return (ActivityTextChatRoomReferrerBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_text_chat_room_referrer);
    }
}
