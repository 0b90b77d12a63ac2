/*
 * Gives typed access to four views of the activity_withdrawal_list layout and holds one bindable
 * WithdrawalListViewModel reference. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass's constructor hands the found
 * views to the protected constructor here, which stores them in public final fields. The subclass
 * also implements the abstract view model setter, and the getter here reads back whatever that
 * setter stored.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawalListBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it refers to a view of the
     * one inflated tree for the whole life of this binding.
     */
    @NonNull
    public final android.widget.LinearLayout llDateSelectorBar;
    @NonNull
    public final android.widget.TextView selectedDate;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.view.View statusBarView;

    /**
     * Written only by the subclass setter and returned unchanged by the getter; it is null until a
     * view model is set.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.WithdrawalListViewModel mWithdrawalListViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as is, and each view argument is stored as
     * given, with no null check.
     */
    protected ActivityWithdrawalListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout llDateSelectorBar
        , android.widget.TextView selectedDate
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.view.View statusBarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDateSelectorBar = llDateSelectorBar;
        this.selectedDate = selectedDate;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusBarView = statusBarView;
    }

    public abstract void setWithdrawalListViewModel(@Nullable com.valrotec.module.user.viewmodel.WithdrawalListViewModel WithdrawalListViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.WithdrawalListViewModel getWithdrawalListViewModel() {
        return mWithdrawalListViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
     * added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityWithdrawalListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawalListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWithdrawalListBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_withdrawal_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, by way of the component overload below.
     */
    @NonNull
    public static ActivityWithdrawalListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawalListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWithdrawalListBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_withdrawal_list, null, false, component);
    }

    /**
     * For a view already inflated from activity_withdrawal_list; uses the default component.
     */
    @NonNull
    public static ActivityWithdrawalListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawalListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up or creates the binding for this layout id, and the result
        // is cast to this type.
        return (ActivityWithdrawalListBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_withdrawal_list);
    }
}
