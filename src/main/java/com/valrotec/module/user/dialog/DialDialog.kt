/*
 * Bottom dialog that shows a phone number. Tapping the call row passes the number to PhoneCallUtil
 * and then closes the dialog, and the cancel view only closes it.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.valrotec.android.tl.common.dialog.AbstractBottomDialog
import com.valrotec.android.tl.common.util.PhoneCallUtil
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R

class DialDialog(context: Context, private var phoneNumber: String) :
    AbstractBottomDialog(context) {

    override fun getLayoutId() = R.layout.dialog_dial

    override fun initView() {
        findViewById<TextView>(R.id.tv_dial_number).text = phoneNumber
        findViewById<View>(R.id.ll_call).setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // The dialog closes after the call request whatever PhoneCallUtil does with it.
                PhoneCallUtil.call(context, phoneNumber)
                dismiss()
            }
        })

        findViewById<View>(R.id.tv_cancel_dialog).setOnClickListener {
            dismiss()
        }
    }
}
