/*
 * Gives typed access to the indicator LinearLayout, the title TextView and the ViewPager2 of the
 * dialog_private_chat_send_receive_list layout. The fields are final and public, and are assigned
 * once in the constructor. The static inflate methods create the views through
 * ViewDataBinding.inflateInternal with that layout id, and the bind methods attach to an existing
 * view. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants. DialogPrivateChatSendReceiveListBindingImpl supplies the
 * views from its slot array.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateChatSendReceiveListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout indicator;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    protected DialogPrivateChatSendReceiveListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout indicator
        , android.widget.TextView tvTitle
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        // ViewDataBinding receives the component, root and local field count; the view fields are
        // then fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.tvTitle = tvTitle;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static DialogPrivateChatSendReceiveListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot controls whether the new tree joins
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatSendReceiveListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_private_chat_send_receive_list and returns it typed as this binding.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatSendReceiveListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_send_receive_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateChatSendReceiveListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatSendReceiveListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller gets a detached tree to place
        // itself.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatSendReceiveListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_send_receive_list, null, false, component);
    }

    @NonNull
    public static DialogPrivateChatSendReceiveListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatSendReceiveListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view by this layout's id and casts the returned binding.
        return (DialogPrivateChatSendReceiveListBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_chat_send_receive_list);
    }
}
