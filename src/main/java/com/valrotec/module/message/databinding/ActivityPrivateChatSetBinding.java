/*
 * Gives typed access to the views of the activity_private_chat_set layout: a check box, a
 * constraint layout and the binding of an included top bar, each held in a final field. Callers
 * get an instance only through the static inflate or bind methods. Each of these ends in a
 * ViewDataBinding helper that is given this layout's id. A concrete subclass passes the view
 * references in through the protected constructor, and the fields never change after that.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivateChatSetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbPrivateChatTel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPrivateChatTel;
    /**
     * The top bar is held as the included layout's own binding rather than as a view, so its views
     * are reached through topBar's fields.
     */
    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBar2Binding topBar;

    /**
     * The constructor only stores what it receives. The subclass decides which view goes into
     * which parameter, so swapping two arguments there would point a field at the wrong view
     * without any error.
     */
    protected ActivityPrivateChatSetBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.CheckBox cbPrivateChatTel
        , androidx.constraintlayout.widget.ConstraintLayout clPrivateChatTel
        , com.valrotec.android.tl_common.databinding.IncludeTopBar2Binding topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPrivateChatTel = cbPrivateChatTel;
        this.clPrivateChatTel = clPrivateChatTel;
        this.topBar = topBar;
    }

    @NonNull
    public static ActivityPrivateChatSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's current default component, so this overload behaves exactly
        // like the four-argument one called with that default.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivateChatSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityPrivateChatSetBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.activity_private_chat_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivateChatSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivateChatSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree comes back detached, and
        // the caller must add getRoot() to a container itself.
        return androidx.databinding.ViewDataBinding.<ActivityPrivateChatSetBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.activity_private_chat_set, null, false, component);
    }

    @NonNull
    public static ActivityPrivateChatSetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivateChatSetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The layout id tells the base bind which layout
        // the view belongs to, and the result is cast to this type.
        return (ActivityPrivateChatSetBinding)bind(component, view, com.valrotec.module.message.R.layout.activity_private_chat_set);
    }
}
