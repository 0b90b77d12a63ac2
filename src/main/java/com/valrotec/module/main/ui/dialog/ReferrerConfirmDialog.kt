/*
 * A centred confirmation dialog that shows a caller-supplied title and two buttons. Each button
 * dismisses the dialog first and then calls its optional listener. Callers assign
 * `onCancelListener` and `onConfirmListener` before the user taps; if a listener is null, the tap
 * just closes the dialog.
 */
package com.valrotec.module.main.ui.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.DialogReferrerCloseBinding

class ReferrerConfirmDialog(context: Context, private val title: String) :
    AbsBindingBottomDialog<DialogReferrerCloseBinding>(context, R.style.CustomDialog) {
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_close
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        // Back presses and outside taps cannot close the dialog, so the two buttons are the only
        // way out.
        setCancelable(false)
        mBinding.tvTitle.text = title
        mBinding.tvCancal.setOnClickListener(object : ClickListener() {
             override fun click(v: View?) {
                dismiss()
                // The listener runs after `dismiss()`, so the dialog is already closing when
                // caller code runs.
                onCancelListener?.invoke()
            }
        })
        mBinding.tvConfirm.setOnClickListener(object:ClickListener() {
            override fun click(v: View?) {
                dismiss()
                onConfirmListener?.invoke()
            }
        })
    }

    fun setTitleTextSize(textSpSize: Float) {
        // The size is read as sp, so it follows the user's font-scale setting.
        mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSpSize)
    }

    var onCancelListener: Function0<Unit>? = null
    var onConfirmListener: Function0<Unit>? = null
}
