/*
 * Center dialog that asks to confirm publishing a moment: cancel dismisses it, and confirm only
 * hands the dialog to the listener.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

import com.valrotec.android.tl_common.R

class PublishMomentTipsDialog(context: Context, val listener: ClickListener? = null) :
    AbstractCenterDialog(context) {

    override fun getLayoutId() = R.layout.dialog_publish_moment_tips

    override fun initView() {
        findViewById<View>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        // The dialog stays open unless the listener dismisses it, and with a null listener this
        // button does nothing.
        findViewById<View>(R.id.btnConfirm).setOnClickListener {
            listener?.onClickConfirm(this)
        }
    }


    interface ClickListener {
        fun onClickConfirm(dialog: Dialog)
    }
}
