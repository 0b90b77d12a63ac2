/*
 * Continues WeChat login once authorization returns an openId and token: it builds a WeChat login
 * request and sends it through LoginUtils.login. A registered account goes to LoginViewModel's
 * success handler. An unregistered account is sent to phone binding: the one-key transition page
 * when the number prefetch succeeded, otherwise the internal bind page. Risk-control failures show
 * a risk dialog on a still-live activity and other login failures go to handleLoginFailed. An
 * authorization failure shows a toast, and cancelling does nothing.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Activity
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.request.LoginRegisterRequestBean
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl_common.R
import com.valrotec.module.login.util.LoginUtils
import com.valrotec.module.umeng.statistics.StatisticHelper
import java.lang.ref.WeakReference

class WechatAuthCallback(private val activityRef: WeakReference<Activity>) :
    LoginUtils.WechatAuthListener {
    override fun onSuccess(openId: String, wechatToken: String) {
        val loginRequestBean = LoginRegisterRequestBean.buildWechatLoginRequestBean(
            openId, wechatToken
        )
        LoginUtils.login(
            loginRequestBean,
            object : LoginUtils.LoginListener {
                override fun onSuccess(personInfo: PersonInfoData?) {
                    // activityRef.get() is null if the activity has been collected, and the
                    // handler receives that value as it is.
                    LoginViewModel.handleLoginRegisterSuccess(activityRef.get(), personInfo!!, loginRequestBean.authType)
                }

                override fun onWechatLoginUnregister() {
                    StatisticHelper.statistics("USER_REGISTER")
                    // The flag is set by PrefetchMobileNumberListener and is true only after a
                    // prefetch succeeded, so the one-key transition route is taken only in that
                    // case.
                    if (LoginViewModel.mFetchPhoneResultByTimer) {
                        // The transition page receives the WeChat openId, the token and the
                        // request's auth type under these keys.
                        val params: MutableMap<String, Any> = HashMap()
                        params["LOGIN_QUICK_BIND_PHONE_WECHAT_OPEN_ID"] = openId
                        params["LOGIN_QUICK_BIND_PHONE_WECHAT_TOKEN"] = wechatToken
                        params["LOGIN_QUICK_BIND_PHONE_AUTH_TYPE"] = loginRequestBean.authType
                        PageRouterManager.getIns().navigate(
                            "/login/OneKeyBindPhoneTransitionActivity",
                            params
                        )
                        // Closes the quick-login page once navigation to the transition page has
                        // been requested.
                        LoginUtils.closeQuickLoginPage()
                    } else {
                        LoginViewModel.jumpQuickBindPhoneInternal(openId, wechatToken)
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    // 2012: login blocked by risk control
                    if (code == HttpCode.LOGIN_ERROR_NETWORK_RISK) {
                        LoginViewModel.postLoginResult(false, msg)
                        // The activity is looked up again through the weak reference, and the
                        // dialog is skipped when none is found or it is already destroyed.
                        LoginViewModel.getCurrentActivity(activityRef)?.let {
                            if (!it.isDestroyed) {
                                LoginViewModel.showRiskDialog(it)
                            }
                        }
                    } else {
                        LoginViewModel.handleLoginFailed(msg)
                    }
                }
            })
    }

    override fun onFailed(msg: String) {
        ToastUtils.show(R.string.toast_login_wechat_auth_failed)
    }

    override fun onCancel() {
    }
}
