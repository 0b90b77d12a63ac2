/*
 * Listens for the result of WeChat authorization during quick-login binding. Cancelling does
 * nothing and a failure shows a toast. On success, the WeChat credentials go to LoginViewModel
 * together with the person info, the activity reference, the bind dialog and the login type.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Activity
import android.app.Dialog

import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl_common.R
import com.valrotec.module.login.util.LoginUtils

import java.lang.ref.WeakReference

internal class HandleQuickLoginBindWechatCallback(
    private val personInfo: PersonInfoData,
    private val activityRef: WeakReference<Activity>,
    private val bindWechatDialog: Dialog,
    private val loginType: String
) : LoginUtils.WechatAuthListener {

    override fun onCancel() {
    }

    override fun onFailed(msg: String) {
        ToastUtils.show(R.string.toast_login_wechat_auth_failed)
    }

    override fun onSuccess(wechatOpenId: String, wechatToken: String) {
        // The token is passed before the open ID, the reverse of the order in which they arrive.
        LoginViewModel.handleQuickLoginBindWechatTokenSuccess(
            wechatToken, wechatOpenId, personInfo, activityRef, bindWechatDialog, loginType
        )
    }
}
