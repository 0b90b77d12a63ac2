package com.valrotec.module.login.util

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.constant.LoginAuthType
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.LoginRepository
import com.valrotec.android.tl.common.http.request.LoginRegisterRequestBean
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DeviceSecurityHelper
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.login.FetchMobileNumberListener
import com.valrotec.module.login.QuickLogin
import com.valrotec.module.login.QuickLoginListener
import com.valrotec.module.login.QuickLoginParams
import com.valrotec.module.login.UMengQuickLogin
import com.valrotec.module.login.constant.YiDunOperatorType
import com.valrotec.module.login.ui.dialog.LogoutPromptDialog
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import java.lang.ref.WeakReference

/**
 * Entry point of the login module for the one-key (carrier) login SDK, WeChat authorisation and
 * the login request itself. The one-key SDK is wrapped by a single QuickLogin instance, created and
 * initialised on first use, so callers never deal with the SDK directly.
 */
object LoginUtils {

    private const val TAG = "LoginUtils"

    private val mQuickLogin: QuickLogin by lazy {
        UMengQuickLogin(QuickLoginParams()).apply { init(App.context) }
    }

    /**
     * Result of a login request made through [login].
     */
    interface LoginListener {
        /** The server accepted the login; data is the logged-in (or newly created) user. */
        fun onSuccess(data: PersonInfoData?)

        /** The server refused the login, or the request did not get through. */
        fun onFailed(code: Int, msg: String?)

        /**
         * A WeChat login whose WeChat account has no user yet: a phone number has to be bound
         * first. Only WeChat logins get here; other unregistered logins go to onSuccess.
         */
        fun onWechatLoginUnregister() {}
    }

    /**
     * Result of a WeChat authorisation started by [wechatAuth].
     */
    interface WechatAuthListener {
        fun onSuccess(openId: String, wechatToken: String)
        fun onFailed(msg: String)
        fun onCancel()
    }

    /**
     * Sends the login request. The device risk token is fetched first and put in the request, as
     * the other login pages do. Codes 411 (deletion pending) and 2029 (banned) are handled here
     * the same way the code and password login pages handle them, and are not passed on.
     */
    fun login(requestBean: LoginRegisterRequestBean, listener: LoginListener) {
        DeviceSecurityHelper.getToken { _, token ->
            requestBean.deviceToken = token
            LoginRepository.getIns().login(requestBean, object : MoreResponseCallback<PersonInfoData> {
                override fun onSuccess(response: MoreResponse<PersonInfoData>) {
                    val code = response.code
                    val data = response.data
                    log(TAG, "登录结果：$code ${response.msg}")
                    when {
                        code == HttpCode.CODE_411_LOGOUT -> {
                            val activity = App.topActivity?.get()
                            if (data != null && activity != null && !activity.isFinishing) {
                                App.mainHandler.post { LogoutPromptDialog(activity, data).show() }
                            } else {
                                listener.onFailed(code, response.msg)
                            }
                        }

                        code == HttpCode.CODE_ACCOUNT_BAN -> {
                            if (data != null) {
                                val params = mutableMapOf<String, Any>()
                                params["startTime"] = data.startTime
                                params["endTime"] = data.endTime
                                params["banRemark"] = data.banRemark
                                params["timeUnit"] = data.timeUnit
                                PageRouterManager.getIns().navigate("/login/AccountBanReminderActivity", params)
                            }
                            ToastUtils.show(response.msg)
                        }

                        HttpCode.isSuccessCode(code) -> {
                            if (data != null && data.isUnregister
                                && LoginAuthType.isWXLogin(requestBean.authType)
                            ) {
                                listener.onWechatLoginUnregister()
                            } else {
                                listener.onSuccess(data)
                            }
                        }

                        else -> listener.onFailed(code, response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<PersonInfoData>) {
                    listener.onFailed(response.code, response.msg)
                }
            })
        }
    }

    /**
     * Asks WeChat (through the Umeng share SDK) for the user's openid and access token. The
     * activity hosting the authorisation is the given one, or the top activity when it is gone.
     */
    fun wechatAuth(activity: WeakReference<out Activity>?, listener: WechatAuthListener) {
        val host = activity?.get() ?: App.topActivity?.get()
        if (host == null || host.isFinishing) {
            listener.onFailed("no activity to start WeChat authorisation")
            return
        }
        UMShareAPI.get(App.context).getPlatformInfo(host, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {
                log(TAG, "微信授权开始")
            }

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                val openId = data?.get("openid") ?: ""
                val token = data?.get("accessToken") ?: data?.get("access_token") ?: ""
                log(TAG, "微信授权完成 openId = $openId")
                if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(token)) {
                    listener.onFailed("WeChat authorisation returned no openid or token")
                } else {
                    listener.onSuccess(openId, token)
                }
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                log(TAG, "微信授权失败 ${t?.message}")
                listener.onFailed(t?.message ?: "")
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                log(TAG, "微信授权取消")
                listener.onCancel()
            }
        })
    }

    /**
     * Pre-fetches the mobile number with the one-key SDK, so the login page opens faster. The
     * listener is told whether a number can be had on this device.
     */
    fun prefetchMobileNumber(activity: WeakReference<out Activity>?, listener: FetchMobileNumberListener) {
        mQuickLogin.fetchNumber(listener)
    }

    /** Opens the SDK's one-key login page. */
    fun jumpQuickLoginPage(activity: WeakReference<out Activity>?, listener: QuickLoginListener) {
        mQuickLogin.launchLoginPage(listener)
    }

    /** Opens the SDK's one-key page that binds this device's number to a WeChat account. */
    fun jumpQuickBindPhonePage(activity: WeakReference<out Activity>?, listener: QuickLoginListener) {
        mQuickLogin.launchBindPage(listener)
    }

    /** Closes the SDK's one-key page, if open. */
    fun closeQuickLoginPage() {
        mQuickLogin.closePage()
    }

    /** Hides the loading indicator of the SDK's one-key page. */
    fun hideLoginLoading() {
        mQuickLogin.hideLoading()
    }

    /** Asks the SDK again for the login token, e.g. after the user agreed to the privacy terms. */
    fun getVerifyToken() {
        mQuickLogin.getVerifyToken()
    }

    /** Whether the privacy checkbox on the SDK's one-key page is ticked. */
    fun isPrivateCheck(): Boolean {
        return mQuickLogin.isCheckBoxChecked()
    }

    /** Ticks (or unticks) the privacy checkbox on the SDK's one-key page. */
    fun setPrivacyState(checked: Boolean) {
        mQuickLogin.changeCheckBox(checked)
    }

    /**
     * The carrier of this device's SIM as a YiDunOperatorType value: read from the SIM's MCC+MNC,
     * else from the carrier name the one-key SDK reports; UNKNOW when neither tells.
     */
    fun getOperatorType(context: Context): Int {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val simOperator = try {
            telephony?.simOperator ?: ""
        } catch (e: SecurityException) {
            ""
        }
        val type = when (simOperator) {
            "46000", "46002", "46004", "46007", "46008" -> YiDunOperatorType.YI_DONG
            "46001", "46006", "46009" -> YiDunOperatorType.LIAN_TONG
            "46003", "46005", "46011" -> YiDunOperatorType.DIAN_XIN
            else -> YiDunOperatorType.UNKNOW
        }
        if (type != YiDunOperatorType.UNKNOW) {
            return type
        }
        val carrier = mQuickLogin.fetchOperatorName()
        return when {
            carrier == "CMCC" || carrier.contains("移动") -> YiDunOperatorType.YI_DONG
            carrier == "CUCC" || carrier.contains("联通") -> YiDunOperatorType.LIAN_TONG
            carrier == "CTCC" || carrier.contains("电信") -> YiDunOperatorType.DIAN_XIN
            else -> YiDunOperatorType.UNKNOW
        }
    }

    /**
     * The display name of this device's carrier, or an empty string when it is not known.
     */
    fun getOperatorName(): String {
        return when (getOperatorType(App.context)) {
            YiDunOperatorType.YI_DONG -> "中国移动"
            YiDunOperatorType.LIAN_TONG -> "中国联通"
            YiDunOperatorType.DIAN_XIN -> "中国电信"
            else -> ""
        }
    }
}
