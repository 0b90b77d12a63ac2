/*
 * Keeps typed references to the two TextViews of the dialog_set_avatar layout and provides static
 * factories that produce an instance by inflating that layout or by binding a view already built
 * from it. Calls that omit a component take DataBindingUtil's default one. All calls then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog_set_avatar resource. A
 * subclass finds the views and passes them through the protected constructor.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetAvatarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * The arguments are positional, in the order tvCancel then tvConfirm. Both are TextViews, so
     * swapping them compiles but would assign each field the other view.
     */
    protected DialogSetAvatarBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogSetAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The root is optional. When attachToRoot is false, root is used only for layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSetAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogSetAvatarBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_set_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSetAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSetAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent, so it is returned detached and without parent
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogSetAvatarBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_set_avatar, null, false, component);
    }

    @NonNull
    public static DialogSetAvatarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSetAvatarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of a dialog_set_avatar layout.
        return (DialogSetAvatarBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_set_avatar);
    }
}
