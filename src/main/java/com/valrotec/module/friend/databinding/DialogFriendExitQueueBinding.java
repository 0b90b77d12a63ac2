/*
 * Gives typed access to the two text views of the dialog_friend_exit_queue layout, exit and
 * cancel. This binding declares no variables. The static inflate and bind overloads hand this
 * layout's id to the data-binding runtime and cast the result to this type. The overloads without
 * a component delegate to the ones with it, using the default component.
 */
package com.valrotec.module.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFriendExitQueueBinding extends ViewDataBinding {
    /**
     * Both fields are located views supplied by the subclass constructor and never reassigned.
     */
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvExit;

    /**
     * Stores the two located views after ViewDataBinding has been initialised with the component,
     * root and field count.
     */
    protected DialogFriendExitQueueBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvExit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvExit = tvExit;
    }

    @NonNull
    public static DialogFriendExitQueueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFriendExitQueueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogFriendExitQueueBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.dialog_friend_exit_queue, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFriendExitQueueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFriendExitQueueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogFriendExitQueueBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.dialog_friend_exit_queue, null, false, component);
    }

    @NonNull
    public static DialogFriendExitQueueBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFriendExitQueueBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogFriendExitQueueBinding)bind(component, view, com.valrotec.module.friend.R.layout.dialog_friend_exit_queue);
    }
}
