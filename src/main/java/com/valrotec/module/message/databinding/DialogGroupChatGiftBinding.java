/*
 * Gives typed access to the dialog_group_chat_gift layout: a close ImageView, an avatar
 * RecyclerView and a ViewPager2, each held in a final field. The static inflate methods call
 * inflateInternal with this layout's id, and the bind methods call the base bind with the same id.
 * The overloads without a component use DataBindingUtil's default. The protected constructor is
 * where a subclass hands in the three views.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGroupChatGiftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAvatar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpList;

    /**
     * Expects the views in the order ivClose, rvAvatar, vpList. A subclass that passes them out of
     * order would leave these fields pointing at the wrong views.
     */
    protected DialogGroupChatGiftBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView rvAvatar
        , androidx.viewpager2.widget.ViewPager2 vpList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvAvatar = rvAvatar;
        this.vpList = vpList;
    }

    @NonNull
    public static DialogGroupChatGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and otherwise forwards the arguments unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGroupChatGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogGroupChatGiftBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_group_chat_gift, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGroupChatGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGroupChatGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned tree detached from any
        // container.
        return androidx.databinding.ViewDataBinding.<DialogGroupChatGiftBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_group_chat_gift, null, false, component);
    }

    @NonNull
    public static DialogGroupChatGiftBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGroupChatGiftBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the base bind yields this type for this layout id.
        return (DialogGroupChatGiftBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_group_chat_gift);
    }
}
