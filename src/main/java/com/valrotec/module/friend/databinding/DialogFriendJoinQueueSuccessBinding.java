/*
 * Gives typed access to the two text views of the dialog_friend_join_queue_success layout, tvNum
 * and tvISee, and declares no variables. All static inflate and bind overloads reach the
 * data-binding runtime with this layout's id and cast the result to this type. The overloads
 * without a component fill in the default one.
 */
package com.valrotec.module.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFriendJoinQueueSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvISee;
    /**
     * The binding only exposes this view; any text shown in it has to be set by the caller.
     */
    @NonNull
    public final android.widget.TextView tvNum;

    /**
     * Keeps the views located by the subclass in final fields after initialising ViewDataBinding.
     */
    protected DialogFriendJoinQueueSuccessBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvISee
        , android.widget.TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvISee = tvISee;
        this.tvNum = tvNum;
    }

    @NonNull
    public static DialogFriendJoinQueueSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFriendJoinQueueSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogFriendJoinQueueSuccessBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.dialog_friend_join_queue_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFriendJoinQueueSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFriendJoinQueueSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogFriendJoinQueueSuccessBinding>inflateInternal(inflater, com.valrotec.module.friend.R.layout.dialog_friend_join_queue_success, null, false, component);
    }

    @NonNull
    public static DialogFriendJoinQueueSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFriendJoinQueueSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogFriendJoinQueueSuccessBinding)bind(component, view, com.valrotec.module.friend.R.layout.dialog_friend_join_queue_success);
    }
}
