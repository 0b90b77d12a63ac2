/*
 * Declares typed view fields and a RechargeViewModel slot for the recharge layout, plus static
 * factories that inflate or bind R.layout.activity_recharge. Every factory ends in inflateInternal
 * or the base bind call with that layout id. The data-binding runtime then builds the concrete
 * subclass registered for the layout. That subclass passes the view references through the
 * protected constructor and implements the view-model setter. Views are final fields, so each
 * reference is fixed for the binding's lifetime.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.RechargeViewModel;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
    /**
     * Each view field is set exactly once, in the constructor, and never reassigned.
     */
    @NonNull
    public final android.widget.Button confirmBtn;
    @NonNull
    public final android.widget.TextView idAgreementText;
    @NonNull
    public final android.widget.ImageView idAliImage;
    @NonNull
    public final android.widget.ImageView idAliPayImg;
    @NonNull
    public final android.widget.RelativeLayout idAliPayRl;
    /**
     * The only view in this layout whose content the subclass fills from the view model, from the
     * coin-count LiveData.
     */
    @NonNull
    public final android.widget.TextView idRestChatCoinNum;
    @NonNull
    public final android.widget.ImageView idWechatImage;
    @NonNull
    public final android.widget.ImageView idWechatPayImg;
    @NonNull
    public final android.widget.RelativeLayout idWechatPayRl;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.RelativeLayout topBar;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected RechargeViewModel mRechargeViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 1
     * for its LiveData. View arguments come in alphabetical order of their names, not in slot
     * order.
     */
    protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmBtn
        , android.widget.TextView idAgreementText
        , android.widget.ImageView idAliImage
        , android.widget.ImageView idAliPayImg
        , android.widget.RelativeLayout idAliPayRl
        , android.widget.TextView idRestChatCoinNum
        , android.widget.ImageView idWechatImage
        , android.widget.ImageView idWechatPayImg
        , android.widget.RelativeLayout idWechatPayRl
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.view.View statusBarView
        , android.widget.RelativeLayout topBar
        , android.widget.TextView tvTitle
    ) {
        // The base constructor must run before any field is assigned; it records the root and the
        // observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.idAgreementText = idAgreementText;
        this.idAliImage = idAliImage;
        this.idAliPayImg = idAliPayImg;
        this.idAliPayRl = idAliPayRl;
        this.idRestChatCoinNum = idRestChatCoinNum;
        this.idWechatImage = idWechatImage;
        this.idWechatPayImg = idWechatPayImg;
        this.idWechatPayRl = idWechatPayRl;
        this.ivBack = ivBack;
        this.recyclerview = recyclerview;
        this.statusBarView = statusBarView;
        this.topBar = topBar;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setRechargeViewModel(@Nullable RechargeViewModel rechargeViewModel);

    @Nullable
    public RechargeViewModel getRechargeViewModel() {
        // Returns the last value set, null until a view model is supplied.
        return mRechargeViewModel;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component and leaves the work to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When it is given with attachToRoot false, it only supplies layout
        // params; with true, the tree is added to it.
        return androidx.databinding.ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and the caller attaches it.
        return androidx.databinding.ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }
    public static ActivityRechargeBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding class is built for the view; the cast
        // assumes it is this type.
        return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
    }
}
