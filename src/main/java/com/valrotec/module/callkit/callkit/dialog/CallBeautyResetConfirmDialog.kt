/*
 * Shows a centered confirmation dialog asking whether to restore the default effect, and passes
 * the user's choice to one of two optional callbacks. Each button dismisses the dialog first and
 * then runs its callback, so anything the callback opens appears after this dialog has closed.
 */
package com.valrotec.module.callkit.callkit.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.DialogCallBeautyResetConfirmBinding

/**
 * 恢复默认效果确认弹窗
 */
class CallBeautyResetConfirmDialog(context: Context) :
    AbsBindingBottomDialog<DialogCallBeautyResetConfirmBinding>(context, R.style.CustomDialog) {

    /**
     * Runs after dismissal when confirm is tapped; if it is null, the tap only closes the dialog.
     */
    var onConfirmListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_call_beauty_reset_confirm
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        // Back press and outside taps are both disabled, so the dialog closes only through
        // tvCancal or tvConfirm.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        
        mBinding.tvTitle.text = "确定恢复默认效果吗"
        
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
     * 设置标题大小（sp）
     */
    fun setTitleTextSize(textSpSize: Float) {
        // Interprets the value as sp, so the title follows the system font scale.
        mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSpSize)
    }
}
