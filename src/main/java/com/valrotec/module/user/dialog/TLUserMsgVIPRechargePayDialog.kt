/*
 * Bottom sheet that shows a fee item's price and validity text and lets the user pay for it by
 * WeChat or Alipay through TLPayManager. Both routes pass the item's id and a doAfterPay callback
 * that reports the item to onPayListener and closes the dialog.
 */
package com.valrotec.module.user.dialog

import androidx.appcompat.app.AppCompatActivity
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.module.pay.pay.TLPayManager
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogTlUserMsgVipRechargePayBinding

class TLUserMsgVIPRechargePayDialog(
    val mActivity: AppCompatActivity,
    val payFeeListBean: PayFeeListBean
) : AbsBindingBottomDialog<DialogTlUserMsgVipRechargePayBinding>(mActivity) {

    /**
     * Optional. It must be set before a payment completes, otherwise the item is not reported back
     * and the dialog only dismisses.
     */
    var onPayListener: OnPayListener? = null

    /**
     * Passed only to the Alipay route, together with the price string; the WeChat route takes just
     * the activity and the id.
     */
    private var orderType = 5

    override fun getLayoutId(): Int {
        return R.layout.dialog_tl_user_msg_vip_recharge_pay
    }

    override fun initView() {
        mBinding.tvPrice.text = payFeeListBean.rechargeRMBStr.toString()
        mBinding.tvDes.text = "开通" + payFeeListBean.rechargeValidText + "的私聊特权"
        mBinding.clWechatPay.setOnClickListener {
            TLPayManager.myself.useWeChatPay()
                .pay(
                    mActivity,
                    payFeeListBean.id,
                    doAfterPay = {
                        onPayListener?.onSuccess(payFeeListBean)
                        dismiss()
                    }
                )
        }
        mBinding.clAliPay.setOnClickListener {
            TLPayManager.myself.useOtherAliPay(payFeeListBean.rechargeRMBStr, orderType)
                .pay(
                    mActivity,
                    payFeeListBean.id,
                    doAfterPay = {
                        onPayListener?.onSuccess(payFeeListBean)
                        dismiss()
                    }
                )
        }
    }

    interface OnPayListener {
        fun onSuccess(t: PayFeeListBean)
    }
}
