/*
 * Bottom dialog that reports a completed recharge: the recharged amount, plus a bonus line chosen
 * by activity status. Both the close icon and the known button dismiss it.
 */
package com.valrotec.module.user.dialog

import android.content.Context

import com.valrotec.android.tl.common.bean.RechargeBean
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogPaySuccessBinding

class PaySuccessDialog(context: Context, private val mRechargeBean: RechargeBean) :
    AbsBindingBottomDialog<DialogPaySuccessBinding>(context) {
    override fun getLayoutId() = R.layout.dialog_pay_success

    override fun initView() {
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.tvKnown.setOnClickListener { dismiss() }
        // The recharged amount, formatted by StringUtils.newText2, is followed by "币+" so that the
        // bonus text reads on after it.
        mBinding.tvLiaoMoney.text = "${StringUtils.newText2(mRechargeBean.rechargeLiaoMoney.toString())}币+"
        // An activityStatus of 1 picks the activity bonus and any other value picks the regular
        // one. For example, status 1 with an activity bonus of 20 shows "20币(赠送)" even when
        // giveLiaoMoney is 50. A chosen amount of zero or less leaves the layout's own text.
        if (mRechargeBean.activityStatus == 1) {
            if (mRechargeBean.activityGiveLiaoMoney > 0) {
                mBinding.tvGiveLiaoMoney.text = "${mRechargeBean.activityGiveLiaoMoney}币(赠送)"
            }
        } else {
            if (mRechargeBean.giveLiaoMoney > 0) {
                mBinding.tvGiveLiaoMoney.text = "${mRechargeBean.giveLiaoMoney}币(赠送)"
            }
        }

    }
}
