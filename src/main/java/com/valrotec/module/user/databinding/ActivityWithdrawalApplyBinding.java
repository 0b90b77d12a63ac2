/*
 * Declares the typed binding for the activity_withdrawal_apply layout: one public, final, non-null
 * field for each view with an id, plus the included top bar binding and a bindable
 * WithdrawalApplyViewModel. The static inflate and bind methods route through ViewDataBinding with
 * this layout's id and return this type. A concrete subclass supplies setWithdrawalApplyViewModel
 * and the constructor arguments in the declared order.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotec.android.tl_common.databinding.IncludeTopBarBinding;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.WithdrawalApplyViewModel;

/**
 * Abstract, so instances come only from inflate or bind, which return the subclass made for this
 * layout.
 */
public abstract class ActivityWithdrawalApplyBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the matching view in the inflated
     * layout and is never reassigned.
     */
    @NonNull
    public final LinearLayoutCompat bottomLeftView;

    @NonNull
    public final LinearLayoutCompat bottomRightView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    /**
     * Holds the binding of the included top bar layout, not a plain view.
     */
    @NonNull
    public final IncludeTopBarBinding includeTopBar;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final LinearLayoutCompat topView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvActualReceiptTitle;

    @NonNull
    public final TextView tvBalanceRmbMoney;

    @NonNull
    public final TextView tvBalanceRmbMoneyTitle;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNameTitle;

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvDate1;

    @NonNull
    public final TextView tvDate2;

    @NonNull
    public final TextView tvDate3;

    @NonNull
    public final TextView tvFailReason;

    @NonNull
    public final TextView tvFailReasonTitle;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvReceiptDate;

    @NonNull
    public final TextView tvReceiptDateTitle;

    @NonNull
    public final TextView tvReviewStatus;

    @NonNull
    public final TextView tvRmbMoney;

    @NonNull
    public final TextView tvStatus2;

    @NonNull
    public final TextView tvStatus3;

    @NonNull
    public final TextView tvTax;

    @NonNull
    public final TextView tvTaxTips;

    @NonNull
    public final TextView tvTaxTitle;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * Written by the subclass's setter and read back unchanged by getWithdrawalApplyViewModel. It
     * may be null.
     */
    @Bindable
    protected WithdrawalApplyViewModel mWithdrawalApplyViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots. The subclass
     * must pass the views in exactly this parameter order, because each one is stored by position.
     */
    protected ActivityWithdrawalApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat bottomLeftView, LinearLayoutCompat bottomRightView, ImageView imageView1,
        ImageView imageView2, ImageView imageView3, IncludeTopBarBinding includeTopBar, View statusBarView,
        LinearLayoutCompat topView, TextView tv1, TextView tv2, TextView tvActualReceiptTitle,
        TextView tvBalanceRmbMoney, TextView tvBalanceRmbMoneyTitle, TextView tvBankName, TextView tvBankNameTitle,
        TextView tvCreateDate, TextView tvDate1, TextView tvDate2, TextView tvDate3, TextView tvFailReason,
        TextView tvFailReasonTitle, TextView tvMoney, TextView tvReceiptDate, TextView tvReceiptDateTitle,
        TextView tvReviewStatus, TextView tvRmbMoney, TextView tvStatus2, TextView tvStatus3, TextView tvTax,
        TextView tvTaxTips, TextView tvTaxTitle, TextView tvTitle1, View viewLine1, View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLeftView = bottomLeftView;
        this.bottomRightView = bottomRightView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.includeTopBar = includeTopBar;
        this.statusBarView = statusBarView;
        this.topView = topView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvActualReceiptTitle = tvActualReceiptTitle;
        this.tvBalanceRmbMoney = tvBalanceRmbMoney;
        this.tvBalanceRmbMoneyTitle = tvBalanceRmbMoneyTitle;
        this.tvBankName = tvBankName;
        this.tvBankNameTitle = tvBankNameTitle;
        this.tvCreateDate = tvCreateDate;
        this.tvDate1 = tvDate1;
        this.tvDate2 = tvDate2;
        this.tvDate3 = tvDate3;
        this.tvFailReason = tvFailReason;
        this.tvFailReasonTitle = tvFailReasonTitle;
        this.tvMoney = tvMoney;
        this.tvReceiptDate = tvReceiptDate;
        this.tvReceiptDateTitle = tvReceiptDateTitle;
        this.tvReviewStatus = tvReviewStatus;
        this.tvRmbMoney = tvRmbMoney;
        this.tvStatus2 = tvStatus2;
        this.tvStatus3 = tvStatus3;
        this.tvTax = tvTax;
        this.tvTaxTips = tvTaxTips;
        this.tvTaxTitle = tvTaxTitle;
        this.tvTitle1 = tvTitle1;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    public abstract void setWithdrawalApplyViewModel(@Nullable WithdrawalApplyViewModel withdrawalApplyViewModel);
    @Nullable
    public WithdrawalApplyViewModel getWithdrawalApplyViewModel() {
        return mWithdrawalApplyViewModel;
    }

    @NonNull
    public static ActivityWithdrawalApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_withdrawal_apply under root. When attachToRoot is true, the
        // result is added to that parent.
        return ViewDataBinding.<ActivityWithdrawalApplyBinding>inflateInternal(inflater, R.layout.activity_withdrawal_apply, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWithdrawalApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // themselves.
        return ViewDataBinding.<ActivityWithdrawalApplyBinding>inflateInternal(inflater, R.layout.activity_withdrawal_apply, null, false, component);
    }
    /**
     * Binds a view that already exists, using the default component.
     */
    public static ActivityWithdrawalApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_withdrawal_apply layout, since the result is
        // cast to this type.
        return (ActivityWithdrawalApplyBinding)bind(component, view, R.layout.activity_withdrawal_apply);
    }
}
