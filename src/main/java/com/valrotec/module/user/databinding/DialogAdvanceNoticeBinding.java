/*
 * Gives typed access to an EditText and three TextViews of the dialog_advance_notice layout, and
 * declares no bindable variable. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, which returns a concrete subclass. That subclass hands the found views to the
 * protected constructor here, and callers then reach them through the public final fields.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAdvanceNoticeBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned, so they refer to one inflated tree.
     */
    @NonNull
    public final android.widget.EditText etInput;
    @NonNull
    public final android.widget.TextView tvLength;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Stores the four views in the given order without checking for null. _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected DialogAdvanceNoticeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.EditText etInput
        , android.widget.TextView tvLength
        , android.widget.TextView tvSubmit
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvLength = tvLength;
        this.tvSubmit = tvSubmit;
        this.tvTime = tvTime;
    }

    /**
     * Default-component overload; with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogAdvanceNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAdvanceNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogAdvanceNoticeBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_advance_notice, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the root view, for example to a dialog.
     */
    @NonNull
    public static DialogAdvanceNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAdvanceNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogAdvanceNoticeBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.dialog_advance_notice, null, false, component);
    }

    /**
     * For a view already inflated from dialog_advance_notice, with the default component.
     */
    @NonNull
    public static DialogAdvanceNoticeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAdvanceNoticeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind finds or builds the binding for this layout id, and the cast
        // narrows it to this type.
        return (DialogAdvanceNoticeBinding)bind(component, view, com.valrotec.module.user.R.layout.dialog_advance_notice);
    }
}
