/*
 * Centered confirmation dialog that cannot be closed by back press or an outside touch, and
 * reports the user's choice through onResultListener. Cancel closes the dialog and then reports
 * false, while confirm only reports true and leaves closing the dialog to the listener.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogVerifyTipsBinding

class VerifyTipsDialog(context: Context) : AbsBindingBottomDialog<DialogVerifyTipsBinding>(context, R.style.CustomDialog) {

    /**
     * This must be assigned before either button is tapped, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var onResultListener: ((result : Boolean) -> Unit)

    override fun getLayoutId(): Int {
        return R.layout.dialog_verify_tips
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mBinding.tvCancal.setOnClickListener(object : ClickListener(){
            override fun click(v: View?) {
                dismiss()
                onResultListener.invoke(false)
            }
        })

        mBinding.tvConfirm.setOnClickListener(object : ClickListener(){
            override fun click(v: View?) {
                onResultListener.invoke(true)
            }
        })

    }

    override fun getGravity(): Int {
       return Gravity.CENTER
    }
}
