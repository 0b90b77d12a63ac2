/*
 * Gives typed access to five views of the activity_young_forget_pwd layout: two
 * CustomEditTextLayout inputs, a VerifyCodeEditText, a confirm TextView and a status bar view. It
 * also holds one bindable YoungForgetPwdViewModel. Static inflate and bind methods send this
 * layout id to ViewDataBinding, which builds the concrete subclass. That subclass passes the found
 * views to the protected constructor and implements the abstract setter, while the getter here
 * returns what the setter stored.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYoungForgetPwdBinding extends ViewDataBinding {
    /**
     * Final view fields are set once in the constructor and point into the inflated tree for as
     * long as the binding lives.
     */
    @NonNull
    public final com.valrotec.android.tl.common.view.CustomEditTextLayout etCode;
    @NonNull
    public final com.valrotec.android.tl.common.view.CustomEditTextLayout etPhone;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final com.valrotec.module.user.view.VerifyCodeEditText verifyCodeEditText;

    /**
     * The field name differs from the class name of its type. It is null until the subclass setter
     * runs, and getYoungPasswordViewModel returns it as stored.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.YoungForgetPwdViewModel mYoungPasswordViewModel;

    /**
     * The five views arrive in alphabetical field order, not layout order; the subclass maps its
     * slots to match. _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ActivityYoungForgetPwdBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.valrotec.android.tl.common.view.CustomEditTextLayout etCode
        , com.valrotec.android.tl.common.view.CustomEditTextLayout etPhone
        , android.view.View statusBarView
        , android.widget.TextView tvConfirm
        , com.valrotec.module.user.view.VerifyCodeEditText verifyCodeEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.statusBarView = statusBarView;
        this.tvConfirm = tvConfirm;
        this.verifyCodeEditText = verifyCodeEditText;
    }

    public abstract void setYoungPasswordViewModel(@Nullable com.valrotec.module.user.viewmodel.YoungForgetPwdViewModel YoungPasswordViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.YoungForgetPwdViewModel getYoungPasswordViewModel() {
        return mYoungPasswordViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil. attachToRoot decides whether root becomes
     * the parent of the inflated layout or only supplies layout parameters.
     */
    @NonNull
    public static ActivityYoungForgetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both this and the two-argument component overload end in inflateInternal with the same
     * layout id; they differ only in whether a parent is given.
     */
    @NonNull
    @Deprecated
    public static ActivityYoungForgetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityYoungForgetPwdBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_young_forget_pwd, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached until the caller adds its root view
     * somewhere.
     */
    @NonNull
    public static ActivityYoungForgetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYoungForgetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityYoungForgetPwdBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_young_forget_pwd, null, false, component);
    }

    /**
     * For a view already inflated from activity_young_forget_pwd, with the default component.
     */
    @NonNull
    public static ActivityYoungForgetPwdBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYoungForgetPwdBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The lookup is done by ViewDataBinding.bind for this layout id, and its result is cast to
        // this abstract type.
        return (ActivityYoungForgetPwdBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_young_forget_pwd);
    }
}
