package com.valrotec.android.tl.common.dialog.pay

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valrotec.android.tl_common.R

/**
 * Bottom sheet that lets the user pick WeChat Pay or Alipay for an amount (yuan, as text) with a
 * title saying what is bought. Picking a pay type closes the sheet and tells the listener; the
 * payment itself is the listener's job.
 */
class TLPayTypeSelectDialog(
    context: Context,
    private val rechargeRmb: String?,
    private val payTitle: String?
) : Dialog(context, R.style.BottomSheetDialog) {

    interface OnPayTypeSelectListener {
        fun onWeChatPay()
        fun onAliPay()
    }

    private var onPayListener: OnPayTypeSelectListener? = null

    fun setOnPayListener(listener: OnPayTypeSelectListener?) {
        onPayListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_tl_pay_type_select, null, false)
        setContentView(view)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(true)

        view.findViewById<TextView>(R.id.tvPayTitle).text = payTitle ?: ""
        view.findViewById<TextView>(R.id.tvPayAmount).text = "￥${rechargeRmb ?: ""}"
        view.findViewById<View>(R.id.ivPayClose).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.llWeChatPay).setOnClickListener {
            dismiss()
            onPayListener?.onWeChatPay()
        }
        view.findViewById<View>(R.id.llAliPay).setOnClickListener {
            dismiss()
            onPayListener?.onAliPay()
        }
    }
}
