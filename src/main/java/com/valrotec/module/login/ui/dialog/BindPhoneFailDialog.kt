/*
 * Shows a centred dialog after a failed phone binding that cannot be dismissed by back press or an
 * outside tap. Both buttons hand the dialog to the ClickListener, and neither button closes it.
 */
package com.valrotec.module.login.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.module.login.R

class BindPhoneFailDialog(
    context: Context,
    private val clickListener: ClickListener?
) : AbstractCenterDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_bind_phone_fail
    }

    override fun initView() {
        setCancelable(false)

        findViewById<View>(R.id.btnConfirm).setOnClickListener {
            clickListener?.onClickConfirm(this)
        }
        findViewById<View>(R.id.btnCancel).setOnClickListener {
            // With a null clickListener neither button responds, so the dialog cannot be closed
            // from its own UI.
            clickListener?.onClickCancel(this)
        }

    }

    interface ClickListener {
        fun onClickConfirm(dialog: Dialog)
        fun onClickCancel(dialog: Dialog)
    }


}
