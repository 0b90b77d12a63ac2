/*
 * Declares the bill details screen's binding. It exposes public references to the type and date
 * rows and their text views, the included top bar binding, the refresh layout, the bill
 * RecyclerView and the status bar view, plus a bindable BillDetailsViewModel. Every static inflate
 * and bind path resolves to the activity_bill_details layout, and DataBindingUtil's default
 * component is filled in where none is given. The subclass finds the views, passes them to the
 * constructor and implements the view model setter.
 */
package com.valrotec.module.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.BillDetailsViewModel;

public abstract class ActivityBillDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout dateLl;

    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBill;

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
     * Holds whatever setBillDetailsViewModel last stored; it is null before that call.
     */
    @Bindable
    protected BillDetailsViewModel mBillDetailsViewModel;

    /**
     * Keeps the caller's parent and attach flag and adds the default binding component.
     */
    public static ActivityBillDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Returns the stored view model, which may be null.
     */
    public BillDetailsViewModel getBillDetailsViewModel() {
        return mBillDetailsViewModel;
    }


    @Deprecated
    public static ActivityBillDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_bill_details under the given parent and returns the
        // binding created for it.
        return androidx.databinding.ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBillDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and, through the overload below, inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBillDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller is left to place the returned root
        // view.
        return androidx.databinding.ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, null, false, component);
    }

    public static ActivityBillDetailsBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component to the overload that checks the view against
        // activity_bill_details.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The arguments follow the alphabetical order of the field names, not their order in the
     * layout. The subclass must pass each slot of its bindings array in this same order.
     */
    protected ActivityBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout dateLl, IncludeTopBarBinding includeTopBar, RecyclerView rvBill
            , SmartRefreshLayout smartRefreshLayout, View statusBarView, TextView tvBillType, TextView tvDate
            , LinearLayout typeLl
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLl = dateLl;
        this.includeTopBar = includeTopBar;
        this.rvBill = rvBill;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusBarView = statusBarView;
        this.tvBillType = tvBillType;
        this.tvDate = tvDate;
        this.typeLl = typeLl;

    }


    public abstract void setBillDetailsViewModel(@Nullable com.valrotec.module.user.viewmodel.BillDetailsViewModel BillDetailsViewModel);

    @Deprecated
    public static ActivityBillDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view against activity_bill_details. The cast assumes the view
        // belongs to that layout.
        return (ActivityBillDetailsBinding)bind(component, view, R.layout.activity_bill_details);
    }
}
