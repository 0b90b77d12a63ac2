/*
 * Gives typed access to the fragment_private_chat_gift_send_receive_list layout, exposing its
 * RecyclerView. It holds a PrivateChatDialogGiftSendReceiveListFragmentViewModel under the
 * variable name privateChatDialogGiftSendReceiveViewModel. Every static inflate or bind overload
 * hands this layout's resource id to ViewDataBinding. A concrete subclass supplies the list and
 * implements the abstract setter.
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

public abstract class FragmentPrivateChatGiftSendReceiveListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Marked bindable, so a BR id named privateChatDialogGiftSendReceiveViewModel exists for
     * setVariable to match.
     */
    @Bindable
    protected com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendReceiveListFragmentViewModel mPrivateChatDialogGiftSendReceiveViewModel;

    /**
     * The list view is resolved from the inflated tree before this runs. The field is final and
     * set once here.
     */
    protected FragmentPrivateChatGiftSendReceiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so the subclass decides how a new model is stored. The getter below reads
     * mPrivateChatDialogGiftSendReceiveViewModel.
     */
    public abstract void setPrivateChatDialogGiftSendReceiveViewModel(@Nullable com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendReceiveListFragmentViewModel privateChatDialogGiftSendReceiveViewModel);

    /**
     * Null until a model has been assigned to the field.
     */
    @Nullable
    public com.valrotec.module.message.viewmodel.PrivateChatDialogGiftSendReceiveListFragmentViewModel getPrivateChatDialogGiftSendReceiveViewModel() {
        return mPrivateChatDialogGiftSendReceiveViewModel;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated tree is added
     * to root.
     */
    @NonNull
    public static FragmentPrivateChatGiftSendReceiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload above delegates here with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static FragmentPrivateChatGiftSendReceiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        return ViewDataBinding.<FragmentPrivateChatGiftSendReceiveListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_private_chat_gift_send_receive_list, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates with no parent, so the root's XML layout params are not applied until the view is
     * added to a container.
     */
    @NonNull
    public static FragmentPrivateChatGiftSendReceiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivateChatGiftSendReceiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return ViewDataBinding.<FragmentPrivateChatGiftSendReceiveListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_private_chat_gift_send_receive_list, null, false, bindingComponent);

    }

    /**
     * Expects the root of an inflated fragment_private_chat_gift_send_receive_list layout, because
     * the lookup is keyed by that layout id.
     */
    @NonNull
    public static FragmentPrivateChatGiftSendReceiveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, which holds only if the binding found for the view belongs
     * to this layout.
     */
    @NonNull
    @Deprecated
    public static FragmentPrivateChatGiftSendReceiveListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (FragmentPrivateChatGiftSendReceiveListBinding) ViewDataBinding.<FragmentPrivateChatGiftSendReceiveListBinding>bind(bindingComponent, view, com.valrotec.module.message.R.layout.fragment_private_chat_gift_send_receive_list);

    }
}
