/*
 * Declares the typed binding for the item-knapsack layout: one public RecyclerView, a bindable
 * view model of the same type the gift-send binding uses, and static inflate and bind factories.
 * Each factory without a component argument supplies DataBindingUtil's default component and
 * delegates to a deprecated overload. That overload calls ViewDataBinding's helpers with the
 * fragment_call_item_knapsack resource id. The subclass fills the view through the constructor and
 * implements setMViewModel, while getMViewModel returns the stored field.
 */
package com.obmemex.module.callkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCallItemKnapsackBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.valrotec.module.callkit.callkit.viewmodel.CallDialogGiftSendFragmentViewModel mMViewModel;

    protected FragmentCallItemKnapsackBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The local field count passes straight to the base class, which uses it to track
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMViewModel(@Nullable com.valrotec.module.callkit.callkit.viewmodel.CallDialogGiftSendFragmentViewModel MViewModel);

    @Nullable
    public com.valrotec.module.callkit.callkit.viewmodel.CallDialogGiftSendFragmentViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentCallItemKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallItemKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. False uses root only for layout
        // parameters, and a null root gives none.
        return androidx.databinding.ViewDataBinding.<FragmentCallItemKnapsackBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_call_item_knapsack, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallItemKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallItemKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is returned detached.
        return androidx.databinding.ViewDataBinding.<FragmentCallItemKnapsackBinding>inflateInternal(inflater, com.obmemex.module.callkit.R.layout.fragment_call_item_knapsack, null, false, component);
    }

    @NonNull
    public static FragmentCallItemKnapsackBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallItemKnapsackBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view; the cast holds only if the view came from
        // fragment_call_item_knapsack.
        return (FragmentCallItemKnapsackBinding)bind(component, view, com.obmemex.module.callkit.R.layout.fragment_call_item_knapsack);
    }
}
