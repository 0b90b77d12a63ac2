/*
 * Declares the typed binding for an rv_setting_item row: two ImageViews, two TextViews, a divider
 * View, and a bindable SettingItemViewModel slot. The static inflate and bind overloads funnel
 * into ViewDataBinding with the rv_setting_item layout id and cast the result. Variants without a
 * component use DataBindingUtil's default.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvSettingItemBinding extends ViewDataBinding {
    /**
     * Every view field is final and set from a mapped slot in the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivDescIcon;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvItemName;
    @NonNull
    public final android.view.View viewDivider;

    /**
     * Stores the row's view model; the subclass setter writes it and getSettingItemViewModel reads
     * it.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.SettingItemViewModel mSettingItemViewModel;

    /**
     * Argument order must match the subclass's slot casts: desc icon, icon, desc, name, divider.
     */
    protected RvSettingItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivDescIcon
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvDesc
        , android.widget.TextView tvItemName
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDescIcon = ivDescIcon;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvItemName = tvItemName;
        this.viewDivider = viewDivider;
    }

    /**
     * Implemented by the subclass, which stores the value without scheduling a rebind.
     */
    public abstract void setSettingItemViewModel(@Nullable com.valrotec.module.user.viewmodel.SettingItemViewModel SettingItemViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.SettingItemViewModel getSettingItemViewModel() {
        return mSettingItemViewModel;
    }

    @NonNull
    public static RvSettingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot controls attachment to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvSettingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params even when the row is not attached.
        return androidx.databinding.ViewDataBinding.<RvSettingItemBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.rv_setting_item, root, attachToRoot, component);
    }

    @NonNull
    public static RvSettingItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates a row with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvSettingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The returned view is detached, with no parent layout params applied.
        return androidx.databinding.ViewDataBinding.<RvSettingItemBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.rv_setting_item, null, false, component);
    }

    @NonNull
    public static RvSettingItemBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated row with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvSettingItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from rv_setting_item.
        return (RvSettingItemBinding)bind(component, view, com.valrotec.module.user.R.layout.rv_setting_item);
    }
}
