/*
 * Centered prompt that the user cannot cancel. Each button dismisses it and then runs the callback
 * set through the matching setter. Every show records in AutoSeatManager that the apply prompt was
 * opened for this anchor user.
 */
package com.valrotec.module.base.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.base.manager.AutoSeatManager
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogAutoSeatBinding

/**
 * 自由上麦提示
 */
class AutoSeatDialog(context: Context, val channelName: String, val anchorUserId: Long) :
    AbsBindingBottomDialog<DialogAutoSeatBinding>(context, R.style.CustomDialog) {

    override fun getLayoutId() = R.layout.dialog_auto_seat

    override fun initView() {
        // Back and outside touches are disabled, so the user can close the dialog only through the
        // two buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        mBinding.tvCancal.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                dismiss()
                onCancelListener?.invoke()
            }
        })
        mBinding.tvConfirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                dismiss()
                onConfirmListener?.invoke()
            }
        })

    }

    /**
     * Both stay null until their setter is called; a click without a callback only dismisses the
     * dialog.
     */
    private var onCancelListener: (() -> Unit)? = null
    private var onConfirmListener: (() -> Unit)? = null

    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }


    override fun getGravity(): Int = Gravity.CENTER

    override fun show() {
        super.show()
        // Runs after super.show() on every show and is keyed by the anchor user id given at
        // construction.
        AutoSeatManager.myself.setAlreadyOpenApplyModal(anchorUserId)
    }
}
