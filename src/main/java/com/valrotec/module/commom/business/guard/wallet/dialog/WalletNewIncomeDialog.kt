/*
 * Shows a dialog with the user's income summary, fetched through WalletRepository as soon as
 * initView runs, and fills its text views when the response arrives. The fetched bean is kept in a
 * field so the llToAuth click handler can choose its route from kpiUser after loading. Until data
 * arrives, labels and row visibility keep their layout defaults. Every action row logs a
 * statistic, navigates and then dismisses the dialog.
 */
package com.valrotec.module.commom.business.guard.wallet.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.bean.wallet.UserWalletIncomeBean
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.PopupMyWalletIncomeBinding
import com.valrotec.module.umeng.statistics.StatisticHelper

class WalletNewIncomeDialog(val mContext: Context) : AbsBindingBottomDialog<PopupMyWalletIncomeBinding>(mContext) {
    /**
     * Null until a successful response arrives, so a tap before then is handled as kpiUser 0.
     */
    private var incomeBean: UserWalletIncomeBean? = null

    override fun getLayoutId(): Int {
        return R.layout.popup_my_wallet_income
    }

    override fun initView() {
        // The request is asynchronous, so the click listeners below are set before any data is
        // shown.
        getUserIncome()

        // Swallow clicks on the content so they don't reach the background close area
        mBinding.clContent.setOnClickListener { }
        mBinding.vBgClose.setOnClickListener { dismiss() }
        mBinding.ivClose.setOnClickListener { dismiss() }
        // The route follows kpiUser. A value of 1 opens the bill list, while any other value,
        // including null, opens the web page for the "anchor_sign" key. This matches the label set
        // in setData.
        mBinding.llToAuth.setOnClickListener {
            val kpi = incomeBean?.kpiUser ?: 0
            if (kpi == 1) {
                StatisticHelper.statistics("My_income_Check_bill_details")
                ARouter.getInstance().build("/user/BillListActivity").navigation()
            } else {
                StatisticHelper.statistics("My_income_Apply_to_become_a_contracted_broadcaster_on_the_platform")
                TempConfigUrl.showUrlWebView("", "anchor_sign")
            }
            dismiss()
        }
        mBinding.llWalletDetail.setOnClickListener {
            StatisticHelper.statistics("My_income_Check_bill_details")
            ARouter.getInstance().build("/user/BillListActivity").navigation()
            dismiss()
        }
    }

    fun getUserIncome() {
        WalletRepository.getIns().getUserIncome(object : MoreResponseCallback<UserWalletIncomeBean> {
            // Failure only runs the default callback handling, so the views keep their defaults.
            override fun onFail(response: MoreResponse<UserWalletIncomeBean>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<UserWalletIncomeBean>) {

                // Views change only when the code is a success code and data is non-null.
                // Otherwise the response is ignored.
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        setData(it)
                    }
                }
            }
        })
    }

    private fun setData(incomeBean: UserWalletIncomeBean) {
        this.incomeBean = incomeBean

        // Null fields are shown as empty text rather than left unchanged.
        mBinding?.tvTotalShengMoney?.text = incomeBean.totalShengMoneyText ?: ""
        mBinding?.tvTotalLiaoMoney?.text = incomeBean.totalRechargeLiaoMoney ?: ""
        mBinding?.tvDayLiveTime?.text = incomeBean.signOnDuration ?: ""
        mBinding?.tvDayShengMoney?.text = incomeBean.todayShengMoneyText ?: ""
        mBinding?.tvDayLiaoMoney?.text = incomeBean.todayLiaoMoneyReward ?: ""
        mBinding?.tvWeekLiveTime?.text = incomeBean.weeklyStreamingDuration ?: ""
        mBinding?.tvWeekShengMoney?.text = incomeBean.weekShengMoneyText ?: ""
        mBinding?.tvWeekLiaoMoney?.text = incomeBean.weeklyLiaoMoneyReward ?: ""

        val kpi = incomeBean.kpiUser ?: 0
        mBinding.tvConfirmTip.text = if (kpi == 1) {
            "钱包账单明细"
        } else {
            "申请成为平台签约主播"
        }


        // Visibility changes only when isPlatformContractedAnchor is non-null. For a contractor
        // (1), llToAuth and the tip are hidden and llWalletDetail is shown. Otherwise, with
        // contractor 0 and kpiUser 1, llToAuth is shown labelled as bill details and the tip is
        // hidden.
        incomeBean.isPlatformContractedAnchor?.let { isPlatformContractedAnchor ->
            val isContractor = isPlatformContractedAnchor.toInt()
            mBinding?.llToAuth?.visibility = if (isContractor == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }

            mBinding?.tvToAuthTips?.visibility = if (isContractor == 1 || incomeBean.kpiUser == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }

            mBinding?.llWalletDetail?.visibility = if (isContractor == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }


    /**
     * The dialog is centered even though it extends the bottom-dialog base.
     */
    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
