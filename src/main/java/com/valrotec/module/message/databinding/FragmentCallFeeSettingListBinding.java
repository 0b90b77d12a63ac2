/*
 * Exposes a confirm text, a start text and a WheelView of the fragment_call_fee_setting_list
 * layout as final fields, and holds a CallFeeSettingListViewModel marked @Bindable. The view model
 * is written only through the abstract setter, which the subclass implements, and read back
 * through the getter. The inflate and bind overloads share one path: those without a component
 * pass DataBindingUtil's default component to deprecated overloads that hand the layout id to
 * ViewDataBinding.
 */
package com.valrotec.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCallFeeSettingListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvStart;
    @NonNull
    public final com.valrotec.android.tl.common.widget.addresspicker.WheelView wvFee;

    /**
     * Null until a view model is set; protected so the subclass's setter can store into it.
     */
    @Bindable
    protected com.valrotec.module.message.viewmodel.CallFeeSettingListViewModel mCallFeeSettingListViewModel;

    /**
     * Views arrive as tvConfirm, tvStart, wvFee, and the subclass reorders its mapped slots to
     * match.
     */
    protected FragmentCallFeeSettingListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvStart
        , com.valrotec.android.tl.common.widget.addresspicker.WheelView wvFee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvStart = tvStart;
        this.wvFee = wvFee;
    }

    public abstract void setCallFeeSettingListViewModel(@Nullable com.valrotec.module.message.viewmodel.CallFeeSettingListViewModel CallFeeSettingListViewModel);

    @Nullable
    public com.valrotec.module.message.viewmodel.CallFeeSettingListViewModel getCallFeeSettingListViewModel() {
        return mCallFeeSettingListViewModel;
    }

    @NonNull
    public static FragmentCallFeeSettingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallFeeSettingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCallFeeSettingListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_call_fee_setting_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallFeeSettingListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallFeeSettingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the tree comes back detached.
        return androidx.databinding.ViewDataBinding.<FragmentCallFeeSettingListBinding>inflateInternal(inflater, com.valrotec.module.message.R.layout.fragment_call_fee_setting_list, null, false, component);
    }

    @NonNull
    public static FragmentCallFeeSettingListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallFeeSettingListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view being inflated from fragment_call_fee_setting_list, whose id
        // picks the binding class.
        return (FragmentCallFeeSettingListBinding)bind(component, view, com.valrotec.module.message.R.layout.fragment_call_fee_setting_list);
    }
}
