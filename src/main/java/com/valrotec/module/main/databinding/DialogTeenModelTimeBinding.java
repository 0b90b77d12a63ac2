/*
 * Gives typed access to the dialog_teen_model_time layout, exposing three TextViews: tvCheckPwd,
 * tvKnown and tvTip, stored in final fields. Inflate overloads build the tree from the layout id
 * through ViewDataBinding.inflateInternal. Bind overloads attach a binding to a root already
 * inflated from that layout. Overloads lacking a component fetch
 * DataBindingUtil.getDefaultComponent() and call the deprecated overload that accepts one.
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTeenModelTimeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCheckPwd;
    @NonNull
    public final android.widget.TextView tvKnown;
    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * The three views arrive in alphabetical field order, and subclasses must pass them in this
     * order.
     */
    protected DialogTeenModelTimeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCheckPwd
        , android.widget.TextView tvKnown
        , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCheckPwd = tvCheckPwd;
        this.tvKnown = tvKnown;
        this.tvTip = tvTip;
    }

    @NonNull
    public static DialogTeenModelTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as inflating with a component, using the default one; attachToRoot true adds the
        // tree to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTeenModelTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogTeenModelTimeBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_teen_model_time, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTeenModelTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTeenModelTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must add the returned root to a
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<DialogTeenModelTimeBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_teen_model_time, null, false, component);
    }

    @NonNull
    public static DialogTeenModelTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTeenModelTimeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Only valid when view is the root of a dialog_teen_model_time layout, since the result is
        // cast to this type.
        return (DialogTeenModelTimeBinding)bind(component, view, com.valrotec.module.main.R.layout.dialog_teen_model_time);
    }
}
