/*
 * Declares the views of popup_loaction, including a nested IncludeTopBarBinding for an included
 * top bar, plus a bindable SearchPositionViewModel slot. Subclasses supply the views through the
 * constructor and implement the setter. getSearchPositionData reads back the protected field that
 * setter fills. All static inflate and bind methods route to inflateInternal or the inherited bind
 * with R.layout.popup_loaction, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.SearchPositionViewModel;

public abstract class PopupLoactionBinding extends ViewDataBinding {
    @NonNull
    public final View fitSplit;
    /**
     * This is the binding of the included top bar layout, not a plain view; the top bar's own
     * views are reached through it.
     */
    @NonNull
    public final IncludeTopBarBinding includeTopBar;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvNoLocation;
    @Bindable
    protected SearchPositionViewModel mSearchPositionData;

    protected PopupLoactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View fitSplit, IncludeTopBarBinding includeTopBar, View statusBarView,
            TextView tvAddress, TextView tvNoLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fitSplit = fitSplit;
        this.includeTopBar = includeTopBar;
        this.statusBarView = statusBarView;
        this.tvAddress = tvAddress;
        this.tvNoLocation = tvNoLocation;
    }

    /**
     * Implemented by the concrete subclass, which decides whether storing the value also triggers
     * a rebind.
     */
    public abstract void setSearchPositionData(@Nullable SearchPositionViewModel searchPositionData);

    /**
     * Returns whatever the last setSearchPositionData call stored, or null before any call.
     */
    @Nullable
    public SearchPositionViewModel getSearchPositionData() {
        return mSearchPositionData;
    }

    @NonNull
    public static PopupLoactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupLoactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupLoactionBinding>inflateInternal(inflater, R.layout.popup_loaction, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the result to a
     * container.
     */
    @NonNull
    public static PopupLoactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupLoactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PopupLoactionBinding>inflateInternal(inflater, R.layout.popup_loaction, null, false, component);
    }

    /**
     * Attaches to an already inflated popup_loaction root instead of inflating a new one.
     */
    @NonNull
    public static PopupLoactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupLoactionBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupLoactionBinding)bind(component, view, R.layout.popup_loaction);
    }
}
