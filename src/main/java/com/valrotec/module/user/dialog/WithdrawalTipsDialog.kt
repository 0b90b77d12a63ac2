/*
 * Informational dialog built on the base bottom dialog with its default style; its single
 * acknowledge button only dismisses it, and it offers no result callback.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogWithdrawalTipsBinding

class WithdrawalTipsDialog(context: Context) :
    AbsBindingBottomDialog<DialogWithdrawalTipsBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_withdrawal_tips
    }

    /**
     * This class leaves cancelability as the base class sets it.
     */
    override fun initView() {
        mBinding.tvKnown.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                dismiss()
            }
        })
    }
}
