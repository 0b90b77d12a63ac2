/*
 * Gives typed access to the RecyclerView of the fragment_item_knapsack layout and holds one
 * ReferrerDialogGiftSendFragmentViewModel. Callers obtain instances through the static inflate or
 * bind factories; the overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass this layout's resource id to the base class.
 * The model is stored by the subclass's setMViewModel and returned by getMViewModel through the
 * shared protected field.
 */
package com.valrotec.module.liveroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentItemKnapsackBinding extends ViewDataBinding {
    /**
     * The list view of this layout; this class only holds the reference and does not attach an
     * adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until setMViewModel is called; getMViewModel returns whatever was stored last.
     */
    @Bindable
    protected com.valrotec.module.liveroom.viewmodel.ReferrerDialogGiftSendFragmentViewModel mMViewModel;

    /**
     * Subclasses pass the RecyclerView they located; the field is final and set only here.
     */
    protected FragmentItemKnapsackBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so the subclass decides what assigning the model does to the binding.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.liveroom.viewmodel.ReferrerDialogGiftSendFragmentViewModel MViewModel);

    @Nullable
    public com.valrotec.module.liveroom.viewmodel.ReferrerDialogGiftSendFragmentViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentItemKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentItemKnapsackBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_item_knapsack, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentItemKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemKnapsackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentItemKnapsackBinding>inflateInternal(inflater, com.valrotec.module.liveroom.R.layout.fragment_item_knapsack, null, false, component);
    }

    @NonNull
    public static FragmentItemKnapsackBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemKnapsackBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentItemKnapsackBinding)bind(component, view, com.valrotec.module.liveroom.R.layout.fragment_item_knapsack);
    }
}
