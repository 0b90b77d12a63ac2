/*
 * Gives typed access to the dialog_young_tip layout and its TextViews tvConfirm and tvYouthMode,
 * stored in final fields by the constructor. Inflate overloads build the tree from the layout id
 * through ViewDataBinding.inflateInternal, and bind overloads wrap an already inflated root.
 * Overloads without a component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrotec.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogYoungTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvYouthMode;

    /**
     * tvConfirm comes before tvYouthMode; both are TextViews, so a swapped call compiles but wires
     * the fields to the wrong views.
     */
    protected DialogYoungTipBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvYouthMode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvYouthMode = tvYouthMode;
    }

    @NonNull
    public static DialogYoungTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the tree to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogYoungTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogYoungTipBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_young_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogYoungTipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogYoungTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller places the root view.
        return androidx.databinding.ViewDataBinding.<DialogYoungTipBinding>inflateInternal(inflater, com.valrotec.module.main.R.layout.dialog_young_tip, null, false, component);
    }

    @NonNull
    public static DialogYoungTipBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogYoungTipBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Holds only for a view that is the root of a dialog_young_tip layout.
        return (DialogYoungTipBinding)bind(component, view, com.valrotec.module.main.R.layout.dialog_young_tip);
    }
}
