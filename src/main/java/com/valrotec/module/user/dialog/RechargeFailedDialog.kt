/*
 * Shows a centered dialog after a failed recharge, filled from the RechargeBean given to the
 * constructor. initView writes the price and coin amount into tvPay, chooses which bonus to show
 * based on activityStatus, and wires the two buttons. The retry button dismisses the dialog first
 * and then calls onRePayListener.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.Gravity
import com.valrotec.android.tl.common.bean.RechargeBean
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogRechargeFailBinding

//支付失败的弹窗
class RechargeFailedDialog : AbsBindingBottomDialog<DialogRechargeFailBinding> {
    private val mRechargeBean: RechargeBean

    /**
     * The caller sets this; if it is left null, the retry button only closes the dialog.
     */
    var onRePayListener: (() -> Unit)? = null

    constructor(
        context: Context,
        mRechargeBean: RechargeBean
    ) : super(context, R.style.CustomDialog) {
        this.mRechargeBean = mRechargeBean
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_recharge_fail
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        mBinding.tvPay.text =
            mRechargeBean.rechargeRmb.toString() + "元" + StringUtils.newText2(
                mRechargeBean.rechargeLiaoMoney.toString()
            ) + "聊币的优惠"
        // When activityStatus is 1 the activity bonus is shown, otherwise giveLiaoMoney is shown;
        // a bonus of zero or less leaves tvGive as the layout defines it. For example,
        // activityStatus 1 with activityGiveLiaoMoney 0 and giveLiaoMoney 50 shows no bonus.
        if (mRechargeBean.activityStatus == 1) {
            if (mRechargeBean.activityGiveLiaoMoney > 0) {
                mBinding.tvGive.text = "(加送" + mRechargeBean.activityGiveLiaoMoney + "聊币)"
            }
        } else {
            if (mRechargeBean.giveLiaoMoney > 0) {
                mBinding.tvGive.text = "(加送" + mRechargeBean.giveLiaoMoney + "聊币)"
            }
        }
        mBinding.tvCancal.setOnClickListener { dismiss() }
        mBinding.tvRePay.setOnClickListener {
            dismiss()
            onRePayListener?.invoke()
        }
    }
}
