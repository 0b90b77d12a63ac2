/*
 * Exposes the single close ImageView of the dialog_private_chat_set_about layout as a final public
 * field. The static inflate methods build the tree through ViewDataBinding.inflateInternal with
 * that layout id, and the bind methods attach to an existing view. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated versions that do
 * the work.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateChatSetAboutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    protected DialogPrivateChatSetAboutBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivClose
    ) {
        // Hands the component, root and local field count to ViewDataBinding, then keeps the close
        // icon.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogPrivateChatSetAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default-component form. attachToRoot true adds the result to root; false only borrows
        // root's layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatSetAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatSetAboutBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_set_about, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateChatSetAboutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatSetAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the returned tree detached.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatSetAboutBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_set_about, null, false, component);
    }

    @NonNull
    public static DialogPrivateChatSetAboutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatSetAboutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view by layout id and casts the result to this type.
        return (DialogPrivateChatSetAboutBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_chat_set_about);
    }
}
