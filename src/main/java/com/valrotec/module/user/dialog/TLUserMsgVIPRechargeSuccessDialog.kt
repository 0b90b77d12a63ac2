/*
 * Centered dialog that congratulates the user on a private-chat membership by inserting title into
 * a fixed three-line message. The close icon and the confirm button both just dismiss it.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.Gravity
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogTlUserMsgVipRechargePaySuccessBinding

class TLUserMsgVIPRechargeSuccessDialog(
    val mContext: Context,
    val title: String
) : AbsBindingBottomDialog<DialogTlUserMsgVipRechargePaySuccessBinding>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_tl_user_msg_vip_recharge_pay_success
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
        // The line breaks between the appended pieces give three lines, with title placed inside
        // the first one.
        val buffer: StringBuffer = StringBuffer()
        buffer.append("恭喜你开通").append(title).append("私聊会员服务").append("\n")
            .append("聊天数量不限，人数不限!").append("\n")
            .append("认识新聊友，想聊就聊!")
        mBinding.tvTips2.text = buffer
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Overriding the base class's gravity centers this dialog instead of docking it like a bottom
     * sheet.
     */
    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
