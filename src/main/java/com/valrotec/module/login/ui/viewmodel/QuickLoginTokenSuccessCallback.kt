/*
 * Handles the result of the quick-login token exchange. On success the server token is stored
 * first. An unregistered account then goes to LoginViewModel's unregistered handling with the
 * request's authType. A registered account closes the quick-login page after 500 ms and completes
 * login. On failure, the network-risk code shows the risk dialog and any other code reports a
 * login failure.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Activity

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.request.LoginRegisterRequestBean
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.module.login.util.LoginUtils

import java.lang.ref.WeakReference

internal class QuickLoginTokenSuccessCallback(
    private val activityRef: WeakReference<Activity>,
    private val loginRequestBean: LoginRegisterRequestBean
) : LoginUtils.LoginListener {

    override fun onSuccess(data: PersonInfoData?) {
        // 服务器token信息
        ConfigManager.loginToken = data?.tlToken ?: ""

        // 是否未注册
        if (data?.isUnregister == true) {
            LoginViewModel.handleQuickLoginUnregister(activityRef, data, loginRequestBean.authType)
            return
        }

        // 已注册，关闭一键登录页并完成登录
        App.mainHandler.postDelayed({
            LoginUtils.closeQuickLoginPage()
        }, 500)
        if (data != null) {
            LoginViewModel.handleLoginRegisterSuccess(
                LoginViewModel.getCurrentActivity(activityRef),
                data,
                loginRequestBean.authType
            )
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        if (code == HttpCode.LOGIN_ERROR_NETWORK_RISK) {
            LoginViewModel.getCurrentActivity(activityRef)?.apply {
                // The risk dialog is shown only on an activity that has not been destroyed.
                if (!isDestroyed) {
                    LoginViewModel.showRiskDialog(this)
                }
            }
        } else {
            LoginViewModel.handleLoginFailed(msg)
        }
    }

    override fun onWechatLoginUnregister() {
        super.onWechatLoginUnregister()
    }

}
