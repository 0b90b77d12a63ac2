/*
 * Exposes a RecyclerView plus cancel and confirm TextViews from the dialog_bill_type layout as
 * final fields. The binding is created by inflating that layout or by binding an existing view.
 * Overloads without a component pass DataBindingUtil's default one to the deprecated overloads,
 * which call ViewDataBinding's inflateInternal or bind with the layout id fixed. A subclass
 * locates the views and supplies them through the protected constructor.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBillTypeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    protected DialogBillTypeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        // _localFieldCount is forwarded unchanged; the subclass in this module passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogBillTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBillTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only matters when root is non-null: true adds the inflated view to root,
        // and false only uses root for layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogBillTypeBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_bill_type, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBillTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBillTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogBillTypeBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_bill_type, null, false, component);
    }

    @NonNull
    public static DialogBillTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBillTypeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves the binding by the dialog_bill_type layout id, so the cast expects a view
        // inflated from that layout.
        return (DialogBillTypeBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_bill_type);
    }
}
