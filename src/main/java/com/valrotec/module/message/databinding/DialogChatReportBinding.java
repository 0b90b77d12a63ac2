/*
 * Gives typed access to the dialog_chat_report layout: a TextView named btnConfirm and a
 * RecyclerView, both held in final fields. The static inflate overloads inflate this layout
 * through inflateInternal. The bind overloads wrap an existing view through the base bind. A
 * subclass supplies the two views through the protected constructor.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChatReportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUserFunction;

    /**
     * Parameters come in the order btnConfirm, then rvUserFunction. The subclass must pass the
     * views in that order, whatever slots they occupy in its bindings array.
     */
    protected DialogChatReportBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , androidx.recyclerview.widget.RecyclerView rvUserFunction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.rvUserFunction = rvUserFunction;
    }

    @NonNull
    public static DialogChatReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogChatReportBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_chat_report, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChatReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag return a detached tree. The caller adds getRoot() to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<DialogChatReportBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.dialog_chat_report, null, false, component);
    }

    @NonNull
    public static DialogChatReportBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatReportBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base bind which layout to expect, and the result is cast to this
        // type.
        return (DialogChatReportBinding)bind(component, view, com.valrotec.module.message.R.layout.dialog_chat_report);
    }
}
