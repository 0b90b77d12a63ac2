/*
 * Shows the detail screen for one withdrawal in one of two modes, chosen by the injected extras.
 * When `id` is non-empty, it asks the view model to load that record and fills the views from each
 * withdrawalDetailsData emission according to the record's status. Otherwise it parses `json` into
 * a WithdrawalDetailsBean and shows a fixed just-submitted layout without any request. ARouter
 * injection must run before the mode check, because both fields start empty and only injection
 * fills them from the intent.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.WithdrawalDetailsBean
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityWithdrawalApplyBinding
import com.valrotec.module.user.viewmodel.WithdrawalApplyViewModel

@Route(path = RouterPath.PAGE_WITHDRAWAL_APPLY)
class WithdrawalApplyActivity : BaseActivity<ActivityWithdrawalApplyBinding, WithdrawalApplyViewModel>() {
    /**
     * Record id from the "id" route extra; an empty value selects the json mode in init.
     */
    @JvmField
    var id: String = ""

    /**
     * Serialized WithdrawalDetailsBean from the "json" extra, read only when id is empty.
     */
    @JvmField
    var json: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_apply
    }

    override fun getBindingVariable(): Int {
        return BR.withdrawalApplyViewModel
    }

    override fun init() {
        ARouter.getInstance().inject(this)
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar("提现申请")
        mBinding.statusBarView.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(id)) {
            mViewModel.getWithdrawalRecordDetail(id)
            // Each emission rewrites the views, and the bottom views become visible only once a
            // record arrives; nothing is reset between emissions, so visibility changes made by
            // one status branch persist into later ones.
            mViewModel.withdrawalDetailsData.observe(this) {
                mBinding.bottomLeftView.visibility = View.VISIBLE
                mBinding.bottomRightView.visibility = View.VISIBLE
                // These fields are filled for every status, and the when below adds the
                // status-specific ones; createTime fills both tvDate1 and tvCreateDate.
                mBinding.tvRmbMoney.setText("￥" + it.rmbMoney)
                mBinding.tvDate1.setText(it.createTime)
                mBinding.tvTax.setText("￥" + it.tax)
                mBinding.tvCreateDate.setText(it.createTime)
                // 0: under review, 1: succeeded, 2: failed
                when (it.status) {
                    // Under review keeps the layout's default progress styling and sets only the
                    // status text, amount, balance and step icon.
                    0 -> {
                        mBinding.tvReviewStatus.setText("审核处理中")
                        mBinding.tvMoney.setText("-" + it.applyRmbMoney)
                        mBinding.tvBalanceRmbMoney.setText("￥" + it.balanceRmbMoney)
                        mBinding.imageView3.setImageResource(R.mipmap.three_icon)
                    }
                    // Succeeded recolors the second progress line and the second step label, swaps
                    // the step icon, hides the receipt-date rows and reveals the bank name row.
                    1 -> {
                        mBinding.tvReviewStatus.text = "提现成功"
                        mBinding.tvMoney.text = "-" + it.applyRmbMoney
                        mBinding.tvBalanceRmbMoney.text = "￥" + it.balanceRmbMoney
                        mBinding.tvReceiptDateTitle.visibility = View.GONE
                        mBinding.tvReceiptDate.visibility = View.GONE
                        mBinding.tvReceiptDate.text = it.updateSystemTime
                        mBinding.viewLine2.setBackgroundColor(Color.parseColor("#0CB669"))
                        mBinding.imageView3.setImageResource(R.drawable.ic_withdrawal1)
                        mBinding.tvStatus2.setTextColor(Color.parseColor("#9B9B9B"))
                        mBinding.tvDate3.text = it.updateSystemTime
                        mBinding.tvBankName.visibility = View.VISIBLE
                        mBinding.tvBankNameTitle.visibility = View.VISIBLE
                        mBinding.tvBankName.text = it.bankName
                    }
                    // Failed prefixes the amount with "+" instead of "-", shows the status in red
                    // and reveals the failure reason from remark. It also hides the received
                    // amount, tax, receipt-date and balance rows.
                    2 -> {
                        mBinding.tvReviewStatus.text = "提现失败"
                        mBinding.tvMoney.text = "+" + it.applyRmbMoney
                        mBinding.tvBalanceRmbMoneyTitle.text = "收入总额"
                        mBinding.tvBalanceRmbMoney.text = "￥" + it.canWithdrawalMoney
                        mBinding.tvStatus3.text = "提现失败"
                        mBinding.tvReviewStatus.setTextColor(Color.RED)
                        mBinding.tvReceiptDate.text = it.updateSystemTime
                        mBinding.tvFailReason.text = it.remark
                        mBinding.tvFailReason.visibility = View.VISIBLE
                        mBinding.tvFailReasonTitle.visibility = View.VISIBLE
                        mBinding.tvDate3.text = it.updateSystemTime
                        mBinding.viewLine2.setBackgroundColor(Color.parseColor("#0CB669"))
                        mBinding.tvStatus2.setTextColor(Color.parseColor("#9B9B9B"))
                        mBinding.tvActualReceiptTitle.visibility = View.GONE
                        mBinding.tvRmbMoney.visibility = View.GONE
                        mBinding.tvTaxTitle.visibility = View.GONE
                        mBinding.tvTax.visibility = View.GONE
                        mBinding.tvReceiptDateTitle.visibility = View.GONE
                        mBinding.tvReceiptDate.visibility = View.GONE
                        mBinding.tvBalanceRmbMoneyTitle.visibility = View.GONE
                        mBinding.tvBalanceRmbMoney.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        } else {
            // Json mode makes no network request, so the screen shows only what the passed bean
            // holds.
            val data = GsonHelper.gson.fromJson(json, WithdrawalDetailsBean::class.java)
            mBinding.tvTitle1.setText("提现金额")
            mBinding.tvStatus3.setText("提现成功，到账")
            mBinding.tvStatus3.setTextColor(Color.parseColor("#9B9B9B"))
            mBinding.tvMoney.setText("￥" + data.applyRmbMoney)
            // A taxWhite of 1 selects the tip without a tax part, and any other value adds the
            // tax. For example, with taxWhite 1 and rmbMoney 95, the tip lists only ￥95.
            if (1 == data.taxWhite) {
                mBinding.tvTaxTips.setText("(实际到账 ￥" + data.rmbMoney + ")")
            } else {
                mBinding.tvTaxTips.setText("(实际到账 ￥" + data.rmbMoney + "，税款 ￥" + data.tax + ")")
            }
            // In this mode the top view takes the place of the review status and both bottom
            // views.
            mBinding.tvReviewStatus.visibility = View.GONE
            mBinding.topView.visibility = View.VISIBLE
            mBinding.bottomLeftView.visibility = View.GONE
            mBinding.bottomRightView.visibility = View.GONE
            mBinding.tvDate1.setText(data?.createTime)
            mBinding.imageView3.setImageResource(R.mipmap.three_icon)
        }
    }
}
