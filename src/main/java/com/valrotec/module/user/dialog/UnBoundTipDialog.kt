/*
 * Second-step confirmation for unbinding. Both buttons report to onConfirmListener and then
 * dismiss: cancel sends -1 and unbind sends position. With no listener set, either button only
 * dismisses.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogUnboundTipsBinding

class UnBoundTipDialog(context: Context, val position: Int) :
    AbsBindingBottomDialog<DialogUnboundTipsBinding>(context) {

    /**
     * Callers read -1 as a cancel, so a real position of -1 could not be told apart from one.
     */
    var onConfirmListener: ((position: Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_unbound_tips
    }

    override fun initView() {
        mBinding.tvCancel.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                onConfirmListener?.invoke(-1)
                dismiss()
            }
        })

        mBinding.tvUnBound.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                onConfirmListener?.invoke(position)
                dismiss()
            }
        })
    }
}
