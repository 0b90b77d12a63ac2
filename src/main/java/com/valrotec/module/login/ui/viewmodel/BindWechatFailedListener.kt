/*
 * Confirm handler for the failed WeChat binding dialog; confirming only dismisses the dialog and
 * takes no further action.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Dialog
import com.valrotec.module.login.ui.dialog.BindWechatFailDialog

class BindWechatFailedListener :
    BindWechatFailDialog.ClickListener {
    override fun onClickConfirm(dialog: Dialog) {
        dialog.dismiss()
    }
}
