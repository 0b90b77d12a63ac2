/*
 * Confirming the bind tips dialog dismisses it and reports a login failure through LoginViewModel
 * without a message.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Dialog

import com.valrotec.module.login.ui.dialog.BindPhoneOrWechatTipsDialog

class WechatBindTipsClickListener : BindPhoneOrWechatTipsDialog.OnClickListener {

    override fun onClickConfirm(dialog: Dialog) {
        // 关闭绑定引导弹窗
        dialog.dismiss()
        LoginViewModel.handleLoginFailed()
    }
}
