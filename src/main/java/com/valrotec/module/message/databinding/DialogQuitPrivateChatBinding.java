/*
 * Base type for the quit-private-chat dialog layout, holding a CircleImageView, a nickname
 * TextView and the quit and stay TextViews. Instances come from the static inflate and bind
 * methods. The overloads without a component look up DataBindingUtil's default component and call
 * deprecated overloads. Those hand the dialog_quit_private_chat layout id to ViewDataBinding to
 * create or attach the concrete binding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogQuitPrivateChatBinding extends ViewDataBinding {
    /**
     * CircleImageView comes from the de.hdodenhof library, so the view with this id must be of
     * that type for the subclass cast to succeed.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civPortrait;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvQuit;
    @NonNull
    public final android.widget.TextView tvStay;

    /**
     * Stores the four views after ViewDataBinding's constructor has run; being final, they are
     * assigned once.
     */
    protected DialogQuitPrivateChatBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civPortrait
        , android.widget.TextView tvNickname
        , android.widget.TextView tvQuit
        , android.widget.TextView tvStay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civPortrait = civPortrait;
        this.tvNickname = tvNickname;
        this.tvQuit = tvQuit;
        this.tvStay = tvStay;
    }

    @NonNull
    public static DialogQuitPrivateChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogQuitPrivateChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_quit_private_chat into a new view tree; root and attachToRoot behave as
        // in LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<DialogQuitPrivateChatBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_quit_private_chat, root, attachToRoot, component);
    }

    @NonNull
    public static DialogQuitPrivateChatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogQuitPrivateChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogQuitPrivateChatBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_quit_private_chat, null, false, component);
    }

    @NonNull
    public static DialogQuitPrivateChatBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogQuitPrivateChatBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects view to be the root of this layout and casts the returned binding to this type.
        return (DialogQuitPrivateChatBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_quit_private_chat);
    }
}
