/*
 * Holds two ImageViews and four TextViews from the dialog_calcellation_tips layout as final
 * fields. The binding is built by inflating that layout or by binding a view inflated from it.
 * Overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the fixed layout id to ViewDataBinding. A subclass finds the
 * six views and passes them in through the protected constructor, in the order its parameters list
 * them.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCalcellationTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArrow1;
    @NonNull
    public final android.widget.ImageView ivArrow2;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvOk1;
    @NonNull
    public final android.widget.TextView tvOk2;

    protected DialogCalcellationTipsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivArrow1
        , android.widget.ImageView ivArrow2
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvOk1
        , android.widget.TextView tvOk2
    ) {
        // All six fields are final and set once here, so a binding never points at a different
        // view later.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvOk1 = tvOk1;
        this.tvOk2 = tvOk2;
    }

    @NonNull
    public static DialogCalcellationTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null root gives a detached view; otherwise attachToRoot chooses between adding the
        // view to root and only borrowing root's layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCalcellationTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogCalcellationTipsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_calcellation_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCalcellationTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCalcellationTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent, so the caller must attach the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<DialogCalcellationTipsBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_calcellation_tips, null, false, component);
    }

    @NonNull
    public static DialogCalcellationTipsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCalcellationTipsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The lookup uses the dialog_calcellation_tips layout id, and the cast assumes the view
        // was inflated from that layout.
        return (DialogCalcellationTipsBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_calcellation_tips);
    }
}
