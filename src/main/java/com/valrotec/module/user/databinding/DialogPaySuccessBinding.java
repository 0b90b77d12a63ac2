/*
 * Gives typed access to the close image view and three text views of the dialog_pay_success
 * layout: tvGiveLiaoMoney, tvKnown and tvLiaoMoney. A binding is obtained by inflating that layout
 * or by binding to a view already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_pay_success, and
 * the forms without a component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass provides the views to the protected constructor, which assigns every field once.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvGiveLiaoMoney;
    @NonNull
    public final android.widget.TextView tvKnown;
    @NonNull
    public final android.widget.TextView tvLiaoMoney;

    /**
     * Order is ivClose, tvGiveLiaoMoney, tvKnown, tvLiaoMoney, which differs from the subclass's
     * slot order. _localFieldCount passes straight to ViewDataBinding.
     */
    protected DialogPaySuccessBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvGiveLiaoMoney
        , android.widget.TextView tvKnown
        , android.widget.TextView tvLiaoMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvGiveLiaoMoney = tvGiveLiaoMoney;
        this.tvKnown = tvKnown;
        this.tvLiaoMoney = tvLiaoMoney;
    }

    @NonNull
    public static DialogPaySuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater rules, a non-null root lends layout params, and attachToRoot true
        // also adds the inflated tree to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPaySuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogPaySuccessBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_pay_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPaySuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Detached inflation with no parent, so the caller must add getRoot() to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPaySuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null root and false are fixed here, and only the component can vary.
        return androidx.databinding.ViewDataBinding.<DialogPaySuccessBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_pay_success, null, false, component);
    }

    @NonNull
    public static DialogPaySuccessBinding bind(@NonNull android.view.View view) {
        // Needs the root view of a dialog_pay_success layout, because the lookup is keyed by that
        // layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPaySuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds since the dialog_pay_success id selects this binding type.
        return (DialogPaySuccessBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_pay_success);
    }
}
