/*
 * Gives typed access to the views of the activity_setting layout, the RecyclerView rvSetting and
 * the View statusBarView, and holds a slot for a SettingViewModel. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_setting. The object returned is a concrete subclass, which fills the view
 * fields through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated ones given that
 * default.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the dirty-flag handling and setter logic live in the subclass; the two view
 * fields are final and set once in the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSetting;
    @NonNull
    public final android.view.View statusBarView;

    /**
     * Read by getSettingViewModel and written only by the subclass setter, so it is null until
     * setSettingViewModel has run.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.SettingViewModel mSettingViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the views arrive already cast from the subclass's mapped view array.
     */
    protected ActivitySettingBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvSetting
        , android.view.View statusBarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSetting = rvSetting;
        this.statusBarView = statusBarView;
    }

    public abstract void setSettingViewModel(@Nullable com.valrotec.module.user.viewmodel.SettingViewModel SettingViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.SettingViewModel getSettingViewModel() {
        return mSettingViewModel;
    }

    /**
     * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning,
     * so a non-null root still supplies layout params when attachToRoot is false.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_setting, root, attachToRoot, component);
    }

    /**
     * Same as passing a null root and attachToRoot false, with the default component.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_setting, null, false, component);
    }

    /**
     * Wraps a view hierarchy that is already inflated; the cast only holds if the view came from
     * activity_setting.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySettingBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_setting);
    }
}
