/*
 * Shows a centred confirmation dialog about changing a wished gift. Each of its two buttons closes
 * the dialog and then fires its own optional callback.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogPrivateChangeWishedGiftConfirmBinding

class ChangeWishedGiftConfirmDialog(context: Context) : AbsBindingBottomDialog<DialogPrivateChangeWishedGiftConfirmBinding>(context, R.style.CustomDialog) {

    var onCancelListener: (() -> Unit)? = null
    var onConfirmListener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_private_change_wished_gift_confirm
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun initView() {
        // Outside touches and the back key do not close the dialog, so it closes only through the
        // cancel or confirm button.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mBinding.tvCancal.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dismiss()
                onCancelListener?.invoke()
            }
        })
        mBinding.tvConfirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                dismiss()
                onConfirmListener?.invoke()
            }
        })
    }

    /**
     * The size is taken in sp units and applied to the title view.
     */
    fun setTitleTextSize(textSpSize: Float) {
        mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSpSize)

    }
}
