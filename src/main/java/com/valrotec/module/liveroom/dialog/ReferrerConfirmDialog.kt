/*
 * Shows a centred confirmation dialog with a given title and cancel and confirm buttons. It can't
 * be closed by touching outside or by the back key, so one of the two buttons must be pressed.
 * Each button first dismisses the dialog and then runs the callback the caller set, if any.
 */
package com.valrotec.module.liveroom.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerCloseBinding

class ReferrerConfirmDialog(context: Context, private val title: String) :
    AbsBindingBottomDialog<DialogReferrerCloseBinding>(context, R.style.CustomDialog) {

    private var onCancelListener: (() -> Unit)? = null
    private var onConfirmListener: (() -> Unit)? = null

    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_close
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mBinding.tvTitle.text = title
        mBinding.tvCancal.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                dismiss()
                // The callback runs after dismiss, so it can open another dialog without this one
                // still showing.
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
     * Sets the size in sp units. It reads mBinding, so it depends on the binding the base dialog
     * creates.
     */
    fun setTitleTextSize(textSpSize: Float) {
        mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSpSize)
    }

    /**
     * Overrides the base dialog's gravity so the dialog sits in the middle of the screen.
     */
    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
