/*
 * Confirming the bind tips dialog dismisses it and reports a login failure. It then opens the SMS
 * binding screen with the WeChat open ID and access token from the original request, and closes
 * the quick-login page.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Dialog

import com.valrotec.android.tl.common.http.request.LoginRegisterRequestBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.login.ui.dialog.BindPhoneOrWechatTipsDialog
import com.valrotec.module.login.util.LoginUtils

class SmsBindingTipsClickListener(private val registerRequestBean: LoginRegisterRequestBean) : BindPhoneOrWechatTipsDialog.OnClickListener {
    override fun onClickConfirm(dialog: Dialog) {
        // 关闭绑定引导弹窗
        dialog.dismiss()

        LoginViewModel.handleLoginFailed()

        val params = mutableMapOf<String, Any>()
        params["LOGIN_SMS_BINDING_WECHAT_OPEN_ID"] = registerRequestBean.wxOpenid
        params["LOGIN_SMS_BINDING_WECHAT_TOKEN"] = registerRequestBean.wxAccessToken

        PageRouterManager.getIns().navigate("/login/SmsBindingActivity", params)

        // Here the quick-login page closes at once, not after the 500 ms delay used by the other
        // handlers.
        LoginUtils.closeQuickLoginPage()
    }
}
