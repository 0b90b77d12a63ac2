/*
 * Reacts to the bind-WeChat prompt shown to an unregistered quick-login account. Confirm checks
 * that WeChat is installed and then starts binding through LoginViewModel; if WeChat is missing,
 * it shows the bind-failed dialog instead. Not Now completes login without WeChat and opens the
 * next registration page with no WeChat name or avatar. It then closes the quick-login page half a
 * second later.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Activity
import android.app.Dialog

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.login.ui.dialog.BindWechatDialog
import com.valrotec.module.login.util.LoginUtils
import com.valrotec.module.umeng.UMengHelper

import java.lang.ref.WeakReference

internal class QuickLoginUnregisterListener(
    private val activityRef: WeakReference<Activity>,
    private val personInfo: PersonInfoData,
    private val loginType: String
) : BindWechatDialog.Listener {

    override fun onClickConfirm(dialog: Dialog) {
        // 是否安装微信
        if (!UMengHelper.checkInstallWechat()) {
            LoginViewModel.showBindWechatFailedDialog(activityRef, 0)
            return
        }

        LoginViewModel.handleQuickLoginBindWechat(activityRef, personInfo, dialog, loginType)
    }

    override fun onClickNotNow(dialog: Dialog) {
        // This needs getCurrentActivity to return an activity. A null result throws before the
        // registration page opens.
        LoginViewModel.handleLoginRegisterSuccess(LoginViewModel.getCurrentActivity(activityRef)!!, personInfo, loginType, true)
        PageRouterManager.getIns().jumpRegisterNextPage(
            /* showPerfect = */ false,
            /* wechatName = */ null,
            /* wechatAvatar = */ null,
            /* from = */ loginType,
            /* showToast = */ false,
            /* needFinishPage = */ false
        )
        // 进入注册流程，可以关闭页面
        App.mainHandler.postDelayed({
            LoginUtils.closeQuickLoginPage()
        }, 500)
    }
}
