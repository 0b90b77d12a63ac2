/*
 * Gives typed access to a save TextView and a DateTimePicker in the dialog_bill_date layout. An
 * instance comes from inflating that layout or from binding a view already inflated from it. The
 * inflate and bind calls without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which hand the fixed layout id to ViewDataBinding. The
 * views themselves come from a subclass through the protected constructor.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBillDateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final com.loper7.date_time_picker.DateTimePicker dateTimePicker;

    protected DialogBillDateBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView btnSave
        , com.loper7.date_time_picker.DateTimePicker dateTimePicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.dateTimePicker = dateTimePicker;
    }

    @NonNull
    public static DialogBillDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root the view is inflated detached; with a root, attachToRoot decides
        // whether the view is added to it or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBillDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogBillDateBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_bill_date, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBillDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBillDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the returned view has no parent.
        return androidx.databinding.ViewDataBinding.<DialogBillDateBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_bill_date, null, false, component);
    }

    @NonNull
    public static DialogBillDateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBillDateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Lookup goes by the dialog_bill_date layout id, so the cast holds only if the view came
        // from that layout.
        return (DialogBillDateBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_bill_date);
    }
}
