package com.valrotec.module.liveroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerPayLiaoBinding

/**
 * Centered confirmation before a paid seat application: it shows the price (liaoMoney chat coins)
 * and calls the confirm listener only when the user accepts.
 */
class ReferrerPayLiaoDialog(context: Context, private val liaoMoney: String) :
    AbsBindingBottomDialog<DialogReferrerPayLiaoBinding>(context, R.style.CustomDialog) {

    private var onConfirmListener: (() -> Unit)? = null

    /**
     * May be set before or after show(); it is read when the confirm button is tapped.
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_pay_liao
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        mBinding.tvTitle.text = "申请上麦需支付${liaoMoney}聊币，确定申请吗？"
        mBinding.tvCancel.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                dismiss()
            }
        })
        mBinding.tvConfirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                dismiss()
                onConfirmListener?.invoke()
            }
        })
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
