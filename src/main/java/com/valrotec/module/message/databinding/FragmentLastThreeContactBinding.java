/*
 * Gives typed access to the last-three-contacts fragment layout: its RecyclerView, its message
 * TextView and a bindable view model slot. Each inflate and bind overload that takes no component
 * supplies DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload calls ViewDataBinding with the fragment_last_three_contact resource id. A subclass
 * fills the view fields through the protected constructor and must implement the view model
 * setter.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLastThreeContactBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLastContact;
    @NonNull
    public final android.widget.TextView tvMsg;

    @Bindable
    protected com.valrotec.module.message.viewmodel.LastThreeContactViewModel mLastThreeContactViewModel;

    protected FragmentLastThreeContactBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvLastContact
        , android.widget.TextView tvMsg
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the subclass in
        // this module passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLastContact = rvLastContact;
        this.tvMsg = tvMsg;
    }

    /**
     * Abstract, so each subclass decides whether setting the view model also marks views dirty.
     */
    public abstract void setLastThreeContactViewModel(@Nullable com.valrotec.module.message.viewmodel.LastThreeContactViewModel LastThreeContactViewModel);

    @Nullable
    public com.valrotec.module.message.viewmodel.LastThreeContactViewModel getLastThreeContactViewModel() {
        return mLastThreeContactViewModel;
    }

    @NonNull
    public static FragmentLastThreeContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument form called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLastThreeContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is true the inflated view is added to root, and when
        // it is false root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentLastThreeContactBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_last_three_contact, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLastThreeContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLastThreeContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the view is inflated without any
        // parent's layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentLastThreeContactBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_last_three_contact, null, false, component);
    }

    @NonNull
    public static FragmentLastThreeContactBinding bind(@NonNull android.view.View view) {
        // For a view that is already inflated; adds the default component and delegates.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLastThreeContactBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes this layout's id so the view is bound as fragment_last_three_contact; the result
        // is cast to this type.
        return (FragmentLastThreeContactBinding)bind(component, view, com.valrotec.module.message.R.layout.fragment_last_three_contact);
    }
}
