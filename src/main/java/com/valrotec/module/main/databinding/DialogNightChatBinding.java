/*
 * Abstract binding for the dialog_night_chat layout. It exposes no view fields and no variables.
 * Callers obtain it through the static inflate and bind methods. The short overloads forward
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNightChatBinding extends ViewDataBinding {

    protected DialogNightChatBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogNightChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNightChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<DialogNightChatBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_night_chat, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNightChatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNightChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root view.
        return androidx.databinding.ViewDataBinding.<DialogNightChatBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_night_chat, null, false, component);
    }

    @NonNull
    public static DialogNightChatBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNightChatBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the layout id, so view must be the root of dialog_night_chat.
        return (DialogNightChatBinding)bind(component, view, com.valrotec.module.main.R.layout.dialog_night_chat);
    }
}
