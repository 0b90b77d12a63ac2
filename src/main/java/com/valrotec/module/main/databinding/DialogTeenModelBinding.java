/*
 * Gives typed access to the dialog_teen_model layout and its two TextViews, tvCloseYouthMode and
 * tvExit, set once in the constructor. Static inflate overloads create the view tree from the
 * layout through ViewDataBinding.inflateInternal, and bind overloads wrap an already inflated
 * root. Overloads without a component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTeenModelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCloseYouthMode;
    @NonNull
    public final android.widget.TextView tvExit;

    /**
     * Subclasses locate the two TextViews and pass them in this parameter order.
     */
    protected DialogTeenModelBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvCloseYouthMode
        , android.widget.TextView tvExit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCloseYouthMode = tvCloseYouthMode;
        this.tvExit = tvExit;
    }

    @NonNull
    public static DialogTeenModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; with false, root, if given, only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTeenModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogTeenModelBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_teen_model, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTeenModelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTeenModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and never attaches, so the caller places the root view.
        return androidx.databinding.ViewDataBinding.<DialogTeenModelBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_teen_model, null, false, component);
    }

    @NonNull
    public static DialogTeenModelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTeenModelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a dialog_teen_model layout for the cast to hold.
        return (DialogTeenModelBinding)bind(component, view, com.valrotec.module.main.R.layout.dialog_teen_model);
    }
}
