/*
 * Gives typed access to the fragment_private_chat_gift_send layout, whose exposed view is a
 * RecyclerView. It holds a PrivateChatDialogGiftSendFragmentViewModel under the variable name
 * privateChatDialogGiftSendViewModel. Each static inflate or bind overload passes this layout's
 * resource id to ViewDataBinding. FragmentPrivateChatGiftSendBindingImpl resolves the list and
 * implements the setter.
 */
package com.valrotec.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivateChatGiftSendBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Marked bindable, which yields the BR.privateChatDialogGiftSendViewModel id that setVariable
     * matches to reach the setter.
     */
    @Bindable
    protected com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendFragmentViewModel mPrivateChatDialogGiftSendViewModel;

    /**
     * The list is resolved before this constructor runs, so the field is final and set once.
     */
    protected FragmentPrivateChatGiftSendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPrivateChatDialogGiftSendViewModel(@Nullable com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendFragmentViewModel privateChatDialogGiftSendViewModel);

    /**
     * Returns the last model passed to the setter, or null before any call.
     */
    @Nullable
    public com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendFragmentViewModel getPrivateChatDialogGiftSendViewModel() {
        return mPrivateChatDialogGiftSendViewModel;
    }

    /**
     * Supplies the default binding component. With attachToRoot true, the inflated tree is added
     * to root.
     */
    @NonNull
    public static FragmentPrivateChatGiftSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivateChatGiftSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        return ViewDataBinding.<FragmentPrivateChatGiftSendBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_private_chat_gift_send, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates without a parent, leaving the root's XML layout params unapplied until the view is
     * added to a container.
     */
    @NonNull
    public static FragmentPrivateChatGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivateChatGiftSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return ViewDataBinding.<FragmentPrivateChatGiftSendBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_private_chat_gift_send, null, false, bindingComponent);

    }

    /**
     * Expects the root of an inflated fragment_private_chat_gift_send layout, because the lookup
     * uses that layout id and the result is cast to this type.
     */
    @NonNull
    public static FragmentPrivateChatGiftSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivateChatGiftSendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (FragmentPrivateChatGiftSendBinding) ViewDataBinding.<FragmentPrivateChatGiftSendBinding>bind(bindingComponent, view, com.valrotec.module.message.R.layout.fragment_private_chat_gift_send);

    }
}
