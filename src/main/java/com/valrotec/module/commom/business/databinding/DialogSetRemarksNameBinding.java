/*
 * Declares the typed handles for a dialog with a nickname text, an editable remark name field and
 * a save text. Its static factories inflate or bind the dialog_set_remarks_name layout. Each
 * overload without a component argument forwards with the default binding component. With no
 * bindable variables, all interaction goes through the public view fields.
 */
package com.valrotec.module.commom.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetRemarksNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editRemarkName;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * The subclass must pass the edit field first, then the nickname text, then the save text.
     */
    protected DialogSetRemarksNameBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.EditText editRemarkName
        , android.widget.TextView tvNickname
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editRemarkName = editRemarkName;
        this.tvNickname = tvNickname;
        this.tvSave = tvSave;
    }

    @NonNull
    public static DialogSetRemarksNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the result is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSetRemarksNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogSetRemarksNameBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.dialog_set_remarks_name, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSetRemarksNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller places the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSetRemarksNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogSetRemarksNameBinding>inflateInternal(inflater, com.valrotec.module.commom.business.R.layout.dialog_set_remarks_name, null, false, component);
    }

    @NonNull
    public static DialogSetRemarksNameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSetRemarksNameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds the binding for an already inflated view of this layout and casts it.
        return (DialogSetRemarksNameBinding)bind(component, view, com.valrotec.module.commom.business.R.layout.dialog_set_remarks_name);
    }
}
