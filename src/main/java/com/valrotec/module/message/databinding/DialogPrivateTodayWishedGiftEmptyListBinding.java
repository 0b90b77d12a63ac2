/*
 * Declares a single typed handle, the TextView tvEmpty, for the
 * dialog_private_today_wished_gift_empty_list layout, plus static ways to obtain a binding.
 * Inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the component-taking overloads. Those overloads call inflateInternal or bind with this layout's
 * resource id and cast the result to this type. The subclass hands tvEmpty to the protected
 * constructor, and the field stays fixed afterward.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivateTodayWishedGiftEmptyListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * The base class stores the root and the count of observable fields, which is 0 from the
     * subclass; this constructor only adds the one child view.
     */
    protected DialogPrivateTodayWishedGiftEmptyListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static DialogPrivateTodayWishedGiftEmptyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateTodayWishedGiftEmptyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view joins root; with false, root only lends layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<DialogPrivateTodayWishedGiftEmptyListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_today_wished_gift_empty_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivateTodayWishedGiftEmptyListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateTodayWishedGiftEmptyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given here, so the returned root is detached and the caller must add it to
        // a container.
        return androidx.databinding.ViewDataBinding.<DialogPrivateTodayWishedGiftEmptyListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_private_today_wished_gift_empty_list, null, false, component);
    }

    @NonNull
    public static DialogPrivateTodayWishedGiftEmptyListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivateTodayWishedGiftEmptyListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Uses the given component to bind an existing view against this layout instead of
        // inflating one.
        return (DialogPrivateTodayWishedGiftEmptyListBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_private_today_wished_gift_empty_list);
    }
}
