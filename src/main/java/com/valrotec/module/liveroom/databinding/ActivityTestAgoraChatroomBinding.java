/*
 * Gives typed access to the activity_test_agora_chatroom layout. It exposes the
 * flReferrerBottomBar frame and holds one BaseViewModel variable. Static inflate and bind methods
 * turn a LayoutInflater, or an existing root view, into a binding. Every overload without a
 * component passes DataBindingUtil.getDefaultComponent() on to a deprecated overload, and that
 * overload does the work through ViewDataBinding. The concrete subclass supplies the setter and
 * the rebinding logic.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestAgoraChatroomBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view array the subclass maps; being final, it points at
     * the same view for the binding's whole life.
     */
    @NonNull
    public final android.widget.FrameLayout flReferrerBottomBar;

    /**
     * Only the subclass's setReferrerViewModel writes this and getReferrerViewModel reads it back,
     * so it stays null until that setter or setVariable runs.
     */
    @Bindable
    protected com.valrotec.android.tl.common.base.mvvm.BaseViewModel mReferrerViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields it must track; the
     * subclass passes 0.
     */
    protected ActivityTestAgoraChatroomBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout flReferrerBottomBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flReferrerBottomBar = flReferrerBottomBar;
    }

    public abstract void setReferrerViewModel(@Nullable com.valrotec.android.tl.common.base.mvvm.BaseViewModel ReferrerViewModel);

    @Nullable
    public com.valrotec.android.tl.common.base.mvvm.BaseViewModel getReferrerViewModel() {
        return mReferrerViewModel;
    }

    @NonNull
    public static ActivityTestAgoraChatroomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestAgoraChatroomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding made for its root;
        // that root is added to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityTestAgoraChatroomBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_test_agora_chatroom, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTestAgoraChatroomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestAgoraChatroomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the layout_ attributes on the layout's top
        // element are not turned into layout params, so a caller adding it to a container later
        // must size it.
        return androidx.databinding.ViewDataBinding.<ActivityTestAgoraChatroomBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.activity_test_agora_chatroom, null, false, component);
    }

    @NonNull
    public static ActivityTestAgoraChatroomBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestAgoraChatroomBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the binding found for view was made from
        // activity_test_agora_chatroom, so view must be the root of that layout.
        return (ActivityTestAgoraChatroomBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.activity_test_agora_chatroom);
    }
}
