/*
 * Shows a centered dialog with a text field prefilled with number. Save checks that the entry is a
 * whole number from 10 to 5000, passes the trimmed text to callback and dismisses. The close icon
 * dismisses without calling callback.
 */
package com.valrotec.module.liveroom.dialog

import android.content.Context
import android.view.Gravity
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerPaySetLiaoBinding

class ReferrerPaySetLiaoDialog(mcontext: Context, val number: String, private val callback: (String) -> Unit) :
    AbsBindingBottomDialog<DialogReferrerPaySetLiaoBinding>(mcontext, R.style.CustomDialog) {

    private val minNum = 10
    private val maxNum = 5000

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_pay_set_liao
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        initListener()
        mBinding.etInput.setText(number)
    }

    private fun initListener() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.btnSave.setOnClickListener {
            val liaoValue = mBinding.etInput.text.toString()

            // toIntOrNull runs before the toInt calls, so non-numeric text such as "abc" gets the
            // range toast instead of throwing. The check uses the untrimmed text.
            if (liaoValue.isEmpty() || liaoValue.toIntOrNull() == null || liaoValue.toInt() < minNum || liaoValue.toInt() > maxNum) {
                toast("请输入" + minNum + "至" + maxNum + "范围聊币")
                return@setOnClickListener
            }
            // callback runs before dismiss, so the caller's view is updated while this dialog is
            // still showing.
            callback(mBinding.etInput.text.toString().trim())
            dismiss()
        }
    }
}
