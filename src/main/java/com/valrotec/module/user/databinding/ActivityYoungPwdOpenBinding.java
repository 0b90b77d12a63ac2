/*
 * Gives typed access to six views of the activity_young_pwd_open layout, among them a title, a tip
 * text, a VerifyCodeEditText, a forget-password row and a confirm button, and holds one bindable
 * YoungPwdOpenViewModel. Static inflate and bind methods pass this layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass supplies the found views to the protected
 * constructor and implements the abstract setter, whose value the getter reads back.
 */
package com.valrotec.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYoungPwdOpenBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once, so it tracks the same view for the lifetime of
     * the binding.
     */
    @NonNull
    public final android.widget.LinearLayout linearForgetPwd;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.valrotec.module.user.view.VerifyCodeEditText verifyCodeEditText;

    /**
     * Null until the subclass setter stores a view model; getYoungPwdOpenViewModel returns it
     * unchanged.
     */
    @Bindable
    protected com.valrotec.module.user.viewmodel.YoungPwdOpenViewModel mYoungPwdOpenViewModel;

    /**
     * Views come in alphabetical field order, not layout order, and are stored without null
     * checks. _localFieldCount is forwarded unchanged.
     */
    protected ActivityYoungPwdOpenBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout linearForgetPwd
        , android.view.View statusBarView
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTip
        , android.widget.TextView tvTitle
        , com.valrotec.module.user.view.VerifyCodeEditText verifyCodeEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearForgetPwd = linearForgetPwd;
        this.statusBarView = statusBarView;
        this.tvConfirm = tvConfirm;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.verifyCodeEditText = verifyCodeEditText;
    }

    public abstract void setYoungPwdOpenViewModel(@Nullable com.valrotec.module.user.viewmodel.YoungPwdOpenViewModel YoungPwdOpenViewModel);

    @Nullable
    public com.valrotec.module.user.viewmodel.YoungPwdOpenViewModel getYoungPwdOpenViewModel() {
        return mYoungPwdOpenViewModel;
    }

    /**
     * Uses the default component. attachToRoot picks between adding the inflated layout to root
     * and only using root for layout parameters.
     */
    @NonNull
    public static ActivityYoungPwdOpenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and the two-argument component overload both reach inflateInternal with the
     * same layout id; only the parent handling differs.
     */
    @NonNull
    @Deprecated
    public static ActivityYoungPwdOpenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityYoungPwdOpenBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_young_pwd_open, root, attachToRoot, component);
    }

    /**
     * Produces a detached layout, since no parent is passed.
     */
    @NonNull
    public static ActivityYoungPwdOpenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYoungPwdOpenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityYoungPwdOpenBinding>inflateInternal(inflater, com.valrotec.module.user.R.layout.activity_young_pwd_open, null, false, component);
    }

    /**
     * For a view already inflated from activity_young_pwd_open, with the default component.
     */
    @NonNull
    public static ActivityYoungPwdOpenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYoungPwdOpenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The binding comes from ViewDataBinding.bind for this layout id and is cast to this type.
        return (ActivityYoungPwdOpenBinding)bind(component, view, com.valrotec.module.user.R.layout.activity_young_pwd_open);
    }
}
