/*
 * Exposes a LinearLayout and two TextViews from the dialog_dial layout and holds one bindable
 * DialViewModel reference. Instances come from inflating that layout or from binding a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default component
 * and forward to deprecated overloads that pass the layout id to ViewDataBinding. The subclass
 * supplies the views and implements setDialViewModel, while getDialViewModel reads the stored
 * field.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llCall;
    @NonNull
    public final android.widget.TextView tvCancelDialog;
    @NonNull
    public final android.widget.TextView tvDialNumber;

    @Bindable
    protected com.valrotec.module.user.viewmodel.DialViewModel mDialViewModel;

    protected DialogDialBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout llCall
        , android.widget.TextView tvCancelDialog
        , android.widget.TextView tvDialNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCall = llCall;
        this.tvCancelDialog = tvCancelDialog;
        this.tvDialNumber = tvDialNumber;
    }

    /**
     * Left to the subclass, which also routes generic setVariable calls here.
     */
    public abstract void setDialViewModel(@Nullable com.valrotec.module.user.viewmodel.DialViewModel DialViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.DialViewModel getDialViewModel() {
        return mDialViewModel;
    }

    @NonNull
    public static DialogDialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root the view comes back detached; otherwise attachToRoot picks between
        // adding it to root and only using root's layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogDialBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_dial, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogDialBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_dial, null, false, component);
    }

    @NonNull
    public static DialogDialBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDialBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Lookup is by the dialog_dial layout id, so the cast assumes the view was inflated from
        // that layout.
        return (DialogDialBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_dial);
    }
}
