/*
 * Centred confirmation dialog that shows a caller-supplied title with cancel and confirm buttons.
 * Each button dismisses the dialog first and then invokes its optional callback, so
 * onCancelListener and onConfirmListener must be assigned before the user taps. setTitleTextSize
 * lets the caller resize the title in sp.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogPrivateWishListCloseBinding

class PrivateWishListCloseDialog(context: Context, private val title: String) :
    AbsBindingBottomDialog<DialogPrivateWishListCloseBinding>(context, R.style.CustomDialog) {

    var onConfirmListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_private_wish_list_close

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        // Blocks outside taps and the back key, so only the two buttons can close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mBinding.tvTitle.text = title
        mBinding.tvCancal.setOnClickListener(object :ClickListener(){
            override fun click(v: View) {
                dismiss()
                onCancelListener?.invoke()
            }
        })
        mBinding.tvConfirm.setOnClickListener(object :ClickListener(){
            override fun click(v: View) {
                dismiss()
                onConfirmListener?.invoke()
            }
        })
    }

    /**
     * Writes through mBinding, so it needs the bound view to exist. The size is interpreted in sp.
     */
    fun setTitleTextSize(textSpSize: Float) {
        mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSpSize)
    }

}
