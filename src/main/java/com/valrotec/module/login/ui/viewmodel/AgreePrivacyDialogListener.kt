/*
 * Dialog confirm handler that closes the privacy-agreement dialog, then runs the optional confirm
 * task if one was supplied.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Dialog
import com.valrotec.module.login.ui.dialog.AgreePrivacyDialog

class AgreePrivacyDialogListener(private val confirmTask: Runnable?) : AgreePrivacyDialog.Listener {
    override fun onClickConfirm(dialog: Dialog) {
        dialog.dismiss()
        confirmTask?.run()
    }
}
