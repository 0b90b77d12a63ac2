/*
 * Typed binding for fragment_group_chat_gift_send_item. It exposes one RecyclerView by id and
 * holds one bindable GroupChatFragmentGiftSendItemVM. The subclass constructor passes in the
 * RecyclerView, and it stays fixed after that. The view model is written through the abstract
 * setter the subclass implements and read back through the getter. The static inflate overloads
 * and bind fill in DataBindingUtil's default component and pass this layout's id to the library,
 * which builds the concrete binding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGroupChatGiftSendItemBinding extends ViewDataBinding {
    /**
     * Final and non-null: set once, from the mapped view with the recyclerView id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Stays null until the subclass's setter stores a value; getGroupChatFragmentGiftSendItemVM
     * returns it unchanged.
     */
    @Bindable
    protected com.valrotec.module.message.viewmodel.GroupChatFragmentGiftSendItemVM mGroupChatFragmentGiftSendItemVM;

    /**
     * _localFieldCount is how many observable fields the subclass tracks, and recyclerView is the
     * mapped list view.
     */
    protected FragmentGroupChatGiftSendItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass implements this setter and decides what assigning the view model does.
     */
    public abstract void setGroupChatFragmentGiftSendItemVM(@Nullable com.valrotec.module.message.viewmodel.GroupChatFragmentGiftSendItemVM GroupChatFragmentGiftSendItemVM);

    @Nullable
    public com.valrotec.module.message.viewmodel.GroupChatFragmentGiftSendItemVM getGroupChatFragmentGiftSendItemVM() {
        return mGroupChatFragmentGiftSendItemVM;
    }

    @NonNull
    public static FragmentGroupChatGiftSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupChatGiftSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout by id; when attachToRoot is false, root only supplies layout params
        // for the returned root.
        return androidx.databinding.ViewDataBinding.<FragmentGroupChatGiftSendItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_group_chat_gift_send_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupChatGiftSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupChatGiftSendItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must add the returned root view to a
        // container.
        return androidx.databinding.ViewDataBinding.<FragmentGroupChatGiftSendItemBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_group_chat_gift_send_item, null, false, component);
    }

    @NonNull
    public static FragmentGroupChatGiftSendItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupChatGiftSendItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated
        // fragment_group_chat_gift_send_item layout.
        return (FragmentGroupChatGiftSendItemBinding)bind(component, view, com.valrotec.module.message.R.layout.fragment_group_chat_gift_send_item);
    }
}
