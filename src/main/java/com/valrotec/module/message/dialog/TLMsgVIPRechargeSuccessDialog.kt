/*
 * Centred success dialog whose tip names the purchased title. It closes when the close icon or the
 * confirm button is tapped, or when the user taps outside it.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.view.Gravity
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogTlMsgVipRechargePaySuccessBinding

class TLMsgVIPRechargeSuccessDialog(val mContext: Context, val title: String) :
    AbsBindingBottomDialog<DialogTlMsgVipRechargePaySuccessBinding>(mContext) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_tl_msg_vip_recharge_pay_success
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }

        // The tip has three lines joined by newlines. The first puts title between
        // "congratulations on activating" and "private chat membership service", and the others
        // speak of meeting new chat friends and of chats with no limit on count or people.
        val sb = StringBuffer().append("恭喜你开通")
            .append(title).append("私聊会员服务")
            .append("\n")
            .append("认识新聊友，想聊就聊")
            .append("\n")
            .append("聊天数量不限，人数不限！")

        mBinding.tvTips2.text = sb
    }

    override fun onStart() {
        super.onStart()
    }


}
