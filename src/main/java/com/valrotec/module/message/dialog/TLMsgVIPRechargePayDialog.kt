/*
 * Shows the price and validity of one fee option and pays for it through TLPayManager, with either
 * WeChat Pay or another Alipay route. Both pay calls get the fee id, performanceUserId and
 * sceneSourceType. Each also gets a callback that reports the option to onPayListener and then
 * closes this dialog.
 */
package com.valrotec.module.message.dialog

import androidx.appcompat.app.AppCompatActivity
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.dialog.AbsBindingVMBottomDialog
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogTlMsgVipRechargePayBinding
import com.valrotec.module.message.dialog.viewmodel.TLMsgVIPRechargeViewModel
import com.valrotec.module.pay.pay.TLPayManager

class TLMsgVIPRechargePayDialog(val mActivity: AppCompatActivity, val payFeeListBean: PayFeeListBean,
                                val performanceUserId: Long, val sceneSourceType: Int): AbsBindingVMBottomDialog<DialogTlMsgVipRechargePayBinding, TLMsgVIPRechargeViewModel>(mActivity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_tl_msg_vip_recharge_pay
    }

    var onPayListener: OnPayListener? = null

    override fun initView() {
        mBinding.tvPrice.text = payFeeListBean.rechargeRMBStr.toString()
        // The text reads "activate the private chat privilege for" plus rechargeValidText, built
        // from the fixed Chinese words around it.
        mBinding.tvDes.text = "开通${payFeeListBean.rechargeValidText}的私聊特权"

        mBinding.clWechatPay.setOnClickListener {
            TLPayManager.myself.useWeChatPay()
                .pay(mActivity, payFeeListBean.id, performanceUserId, sceneSourceType, {
                    // The listener runs before dismiss, so this dialog is still showing while the
                    // listener runs.
                    onPayListener?.onSuccess(payFeeListBean)
                    dismiss()
                })
        }

        mBinding.clAliPay.setOnClickListener {
            // This route also takes the price string and the fixed value 5, which the WeChat route
            // does not take.
            TLPayManager.myself.useOtherAliPay(payFeeListBean.rechargeRMBStr, 5)
                .pay(mActivity, payFeeListBean.id, performanceUserId, sceneSourceType, {
                    onPayListener?.onSuccess(payFeeListBean)
                    dismiss()
                })
        }


    }

    interface OnPayListener {
        fun onSuccess(payFeeListBean: PayFeeListBean)
    }


}
