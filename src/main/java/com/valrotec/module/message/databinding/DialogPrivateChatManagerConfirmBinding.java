/*
 * Gives typed access to the cancel and confirm text views of the
 * dialog_private_chat_manager_confirm layout through two final public fields. The static inflate
 * overloads create the view tree and the binding together through ViewDataBinding.inflateInternal.
 * The bind overloads attach a binding to a view that already exists. Each method without a
 * component argument delegates to its sibling with DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateChatManagerConfirmBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    protected DialogPrivateChatManagerConfirmBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        // ViewDataBinding receives the component, root view and local field count; the two view
        // fields are then fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogPrivateChatManagerConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or only uses root for its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatManagerConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument component form, both using the
        // manager-confirm layout id.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatManagerConfirmBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_manager_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateChatManagerConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatManagerConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached and must be added to a container or dialog
        // by the caller.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatManagerConfirmBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_manager_confirm, null, false, component);
    }

    @NonNull
    public static DialogPrivateChatManagerConfirmBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatManagerConfirmBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an existing view by layout id and casts it to this type.
        return (DialogPrivateChatManagerConfirmBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_chat_manager_confirm);
    }
}
