/*
 * Gives typed access to the dialog_message_more layout through five final TextView fields. The
 * static inflate methods inflate this layout through inflateInternal. The bind methods wrap a view
 * that is already inflated by calling the base bind with the same layout id. The overloads without
 * a component fall back to DataBindingUtil's default component. A subclass provides the five views
 * through the protected constructor.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMessageMoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCallSet;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvClearAllUnReadMsg;
    @NonNull
    public final android.widget.TextView tvClearInteractiveUnReadMsg;
    @NonNull
    public final android.widget.TextView tvSetWeChat;

    /**
     * The five views arrive in the order tvCallSet, tvCancel, tvClearAllUnReadMsg,
     * tvClearInteractiveUnReadMsg, tvSetWeChat. Passing them in a different order would leave the
     * fields on the wrong views.
     */
    protected DialogMessageMoreBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCallSet
        , android.widget.TextView tvCancel
        , android.widget.TextView tvClearAllUnReadMsg
        , android.widget.TextView tvClearInteractiveUnReadMsg
        , android.widget.TextView tvSetWeChat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCallSet = tvCallSet;
        this.tvCancel = tvCancel;
        this.tvClearAllUnReadMsg = tvClearAllUnReadMsg;
        this.tvClearInteractiveUnReadMsg = tvClearInteractiveUnReadMsg;
        this.tvSetWeChat = tvSetWeChat;
    }

    @NonNull
    public static DialogMessageMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMessageMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the tree stays
        // detached.
        return androidx.databinding.ViewDataBinding.<DialogMessageMoreBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_message_more, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMessageMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMessageMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent at all, the caller must attach getRoot() to a container itself.
        return androidx.databinding.ViewDataBinding.<DialogMessageMoreBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_message_more, null, false, component);
    }

    @NonNull
    public static DialogMessageMoreBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component to the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMessageMoreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the base bind returns this type for the dialog_message_more layout id.
        return (DialogMessageMoreBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_message_more);
    }
}
