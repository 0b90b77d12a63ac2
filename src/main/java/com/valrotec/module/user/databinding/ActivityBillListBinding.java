/*
 * Declares the bill list screen's binding. It exposes public references to the included top bar
 * binding, a CustomViewPager, three radio buttons and their RadioGroup, and the status bar view,
 * plus a bindable BillListViewModel. Each static inflate and bind path resolves to the
 * activity_bill_list layout, and DataBindingUtil's default component is supplied where none is
 * passed. The concrete subclass locates the views, passes them through the constructor and
 * implements setMViewModel.
 */
package com.valrotec.module.user.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl.common.view.CustomViewPager;
import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.BillListViewModel;

public abstract class ActivityBillListBinding extends ViewDataBinding {

    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;

    @NonNull
    public final com.valrotec.android.tl.common.view.CustomViewPager mViewPager;

    @NonNull
    public final android.widget.RadioButton radioButton1;

    @NonNull
    public final android.widget.RadioButton radioButton2;

    @NonNull
    public final android.widget.RadioButton radioButton3;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.view.View statusBarView;

    /**
     * Holds the value that setMViewModel last stored; it stays null until a view model is set.
     */
    @Bindable
    protected BillListViewModel mMViewModel;

    /**
     * Keeps the caller's parent and attach flag and adds the default binding component.
     */
    public static ActivityBillListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Returns the stored view model, which may be null.
     */
    public BillListViewModel getMViewModel() {
        return mMViewModel;
    }


    @Deprecated
    public static ActivityBillListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_bill_list under the given parent and returns the
        // binding created for it.
        return androidx.databinding.ViewDataBinding.<ActivityBillListBinding>inflateInternal(inflater, R.layout.activity_bill_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBillListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and, through the overload below, inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBillListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the root view.
        return androidx.databinding.ViewDataBinding.<ActivityBillListBinding>inflateInternal(inflater, R.layout.activity_bill_list, null, false, component);
    }

    public static ActivityBillListBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component to the overload that binds against
        // activity_bill_list.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The argument order is the alphabetical order of the field names. The subclass's slot casts
     * must line up with it one for one.
     */
    protected ActivityBillListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IncludeTopBarBinding includeTopBar, CustomViewPager mViewPager, RadioButton radioButton1
            , RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup, View statusBarView
    ) {
        // _localFieldCount tells the base class how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTopBar = includeTopBar;
        this.mViewPager = mViewPager;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioGroup = radioGroup;
        this.statusBarView = statusBarView;

    }


    public abstract void setMViewModel(@Nullable com.valrotec.module.user.viewmodel.BillListViewModel MViewModel);

    @Deprecated
    public static ActivityBillListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view against activity_bill_list. The cast assumes the view was
        // inflated from that layout.
        return (ActivityBillListBinding)bind(component, view, R.layout.activity_bill_list);
    }
}
