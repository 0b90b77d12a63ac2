/*
 * Bottom sheet that asks to unbind the item at position; the unbind tap opens UnBoundTipDialog as
 * a second confirmation. Only when that second dialog confirms does onConfirmListener receive
 * position.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogUnboundBinding

class UnBoundDialog(context: Context, val position: Int) :
    AbsBindingBottomDialog<DialogUnboundBinding>(context) {

    var onConfirmListener: ((position: Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_unbound
    }

    override fun initView() {
        mBinding.tvCancel.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                dismiss()
            }
        })

        mBinding.tvUnBound.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                val dialog = UnBoundTipDialog(context, position)
                dialog.show()
                // The listener is set after show() but is read only on a click, so it is in place
                // in time. A value of -1 is the tip dialog's cancel signal and closes this sheet
                // without notifying. Any other value passes this dialog's own position on.
                dialog.onConfirmListener = {
                    if (it == -1) {
                        dismiss()
                    } else {
                        onConfirmListener?.invoke(position)
                        dismiss()
                    }
                }
            }
        })
    }
}
