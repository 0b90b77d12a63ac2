/*
 * Exposes a save TextView and a WheelView from the dialog_chat_preferences layout as final fields.
 * The binding is created by inflating that layout or by binding a view already built from it.
 * Calls that omit the component use DataBindingUtil's default component and forward to deprecated
 * overloads, which hand the layout id to ViewDataBinding's inflateInternal or bind. The views
 * arrive from a subclass via the protected constructor.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChatPreferencesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final com.valrotec.android.tl.common.widget.addresspicker.WheelView wheelview;

    protected DialogChatPreferencesBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView btnSave
        , com.valrotec.android.tl.common.widget.addresspicker.WheelView wheelview
    ) {
        // _localFieldCount is passed through unchanged; the subclass here gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.wheelview = wheelview;
    }

    @NonNull
    public static DialogChatPreferencesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot has no effect and the view comes back detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatPreferencesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogChatPreferencesBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_chat_preferences, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChatPreferencesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatPreferencesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned view is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<DialogChatPreferencesBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_chat_preferences, null, false, component);
    }

    @NonNull
    public static DialogChatPreferencesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatPreferencesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects a view inflated from dialog_chat_preferences, since lookup is by that
        // layout id.
        return (DialogChatPreferencesBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_chat_preferences);
    }
}
