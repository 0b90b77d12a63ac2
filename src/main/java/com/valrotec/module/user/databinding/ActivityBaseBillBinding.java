/*
 * Declares the public shape of the base bill screen's binding: the fragment container, the
 * included top bar binding and the status bar view, plus a bindable BaseBillViewModel. Every
 * static inflate and bind entry point resolves to the activity_base_bill layout. The overloads
 * that take no component fill in DataBindingUtil's default component. The concrete subclass finds
 * the views, hands them to the constructor and implements the view model setter.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.BaseBillViewModel;

public abstract class ActivityBaseBillBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @NonNull
    public final com.valrotec.android.tl_common.databinding.IncludeTopBarBinding includeTopBar;

    @NonNull
    public final android.view.View statusBarView;

    /**
     * Holds the value the subclass's setMViewModel last stored; it stays null until a view model
     * is assigned.
     */
    @Bindable
    protected BaseBillViewModel mMViewModel;

    /**
     * Keeps the caller's parent and attach flag and adds the default binding component.
     */
    public static ActivityBaseBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Returns the stored view model, which may be null.
     */
    public BaseBillViewModel getMViewModel() {
        return mMViewModel;
    }


    @Deprecated
    public static ActivityBaseBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_base_bill under the given parent and returns the
        // binding created for that view tree.
        return androidx.databinding.ViewDataBinding.<ActivityBaseBillBinding>inflateInternal(inflater, R.layout.activity_base_bill, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseBillBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must place the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ActivityBaseBillBinding>inflateInternal(inflater, R.layout.activity_base_bill, null, false, component);
    }

    public static ActivityBaseBillBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component, so both bind overloads end in the same layout
        // check.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
     * arguments must be the ones found in the inflated activity_base_bill tree.
     */
    protected ActivityBaseBillBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout fragmentContainer, IncludeTopBarBinding includeTopBar, View statusBarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.includeTopBar = includeTopBar;
        this.statusBarView = statusBarView;

    }


    public abstract void setMViewModel(@Nullable com.valrotec.module.user.viewmodel.BaseBillViewModel MViewModel);

    @Deprecated
    public static ActivityBaseBillBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view against activity_base_bill and casts the result to this
        // type.
        return (ActivityBaseBillBinding)bind(component, view, R.layout.activity_base_bill);
    }
}
