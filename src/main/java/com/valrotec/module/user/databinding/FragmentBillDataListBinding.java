/*
 * Gives typed access to the views of the fragment_bill__data_list layout and holds the
 * BillViewModel bound to it. Nine fixed fields are set once by the constructor; one of them,
 * includeTopBar, is a binding of type IncludeTopBarBinding. The view model sits in mMViewModel,
 * marked @Bindable. It is read through getMViewModel, and its public setter, setMViewModel, is
 * abstract, so storing it and any rebinding are left to a subclass. Inflate and bind overloads all
 * reach inflateInternal or the base bind with the layout id, with
 * DataBindingUtil.getDefaultComponent() filled in where no component is given.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBillDataListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout dateLl;
    /**
     * Holds a binding object of type IncludeTopBarBinding rather than a plain view.
     */
    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;
    @NonNull
    public final android.widget.ImageView ivDownArrow;
    @NonNull
    public final android.widget.LinearLayout linearView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.TextView tvBillType;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.LinearLayout typeLl;

    /**
     * Null until a view model is set; it is protected, so a subclass can store the value that
     * setMViewModel receives.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.BillViewModel mMViewModel;

    protected FragmentBillDataListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout dateLl
        , com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar
        , android.widget.ImageView ivDownArrow
        , android.widget.LinearLayout linearView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.view.View statusBarView
        , android.widget.TextView tvBillType
        , android.widget.TextView tvDate
        , android.widget.LinearLayout typeLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLl = dateLl;
        this.includeTopBar = includeTopBar;
        this.ivDownArrow = ivDownArrow;
        this.linearView = linearView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusBarView = statusBarView;
        this.tvBillType = tvBillType;
        this.tvDate = tvDate;
        this.typeLl = typeLl;
    }

    /**
     * Abstract here, so what happens on a null argument or a repeated value is up to the subclass
     * that implements it.
     */
    public abstract void setMViewModel(@Nullable com.valrotec.module.user.viewmodel.BillViewModel MViewModel);

    /**
     * Returns whatever was last stored, or null if no view model has been set.
     */
    @Nullable
    public com.valrotec.module.user.viewmodel.BillViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentBillDataListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBillDataListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentBillDataListBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.fragment_bill__data_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBillDataListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned view is unattached and takes no
     * layout params from a parent.
     */
    @NonNull
    @Deprecated
    public static FragmentBillDataListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentBillDataListBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.fragment_bill__data_list, null, false, component);
    }

    @NonNull
    public static FragmentBillDataListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBillDataListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentBillDataListBinding)bind(component, view, com.valrotec.module.user.R.layout.fragment_bill__data_list);
    }
}
