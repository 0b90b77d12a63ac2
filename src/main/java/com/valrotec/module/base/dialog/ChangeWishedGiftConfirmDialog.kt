/*
 * Centered dialog that asks the user to confirm switching the wished gift. Back and outside
 * touches are disabled, so the user can close it only with the cancel or confirm button. Each
 * button dismisses the dialog first and then invokes its optional callback. The title size can be
 * adjusted from outside.
 */
package com.valrotec.module.base.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogChangeWishedGiftConfirmBinding

/**
 * 切换意愿礼物确认框
 */
class ChangeWishedGiftConfirmDialog(context: Context) :
    AbsBindingBottomDialog<DialogChangeWishedGiftConfirmBinding>(context, R.style.CustomDialog) {

    override fun getLayoutId() = R.layout.dialog_change_wished_gift_confirm

    override fun initView() {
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
     * The size is in sp, so it scales with the user's font setting; it goes through mBinding, so
     * the binding must already exist.
     */
    fun setTitleTextSize(textSpSize: Float) {
        mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSpSize)
    }

    /**
     * Both stay null until set; a click without a callback only dismisses.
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
}
