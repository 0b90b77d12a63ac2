/*
 * Gives typed access to the fee EditText and the confirm TextView of the
 * dialog_private_chat_set_fee_input layout through final public fields assigned once in the
 * constructor. The static inflate methods create the view tree through
 * ViewDataBinding.inflateInternal with that layout id, and the bind methods wrap a view that
 * already exists. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(), so each operation has one implementation.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateChatSetFeeInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etFeeInput;
    @NonNull
    public final android.widget.TextView tvConfirm;

    protected DialogPrivateChatSetFeeInputBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.EditText etFeeInput
        , android.widget.TextView tvConfirm
    ) {
        // ViewDataBinding receives the component, root and local field count before the two view
        // fields are fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeeInput = etFeeInput;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogPrivateChatSetFeeInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot true adds the inflated tree to root; false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatSetFeeInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both parent-taking inflate paths end here with the fee-input layout id.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatSetFeeInputBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_set_fee_input, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateChatSetFeeInputBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatSetFeeInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller must attach the returned root itself.
        return androidx.databinding.ViewDataBinding.<DialogPrivateChatSetFeeInputBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_chat_set_fee_input, null, false, component);
    }

    @NonNull
    public static DialogPrivateChatSetFeeInputBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateChatSetFeeInputBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated fee-input view and casts the returned binding to this class.
        return (DialogPrivateChatSetFeeInputBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_chat_set_fee_input);
    }
}
