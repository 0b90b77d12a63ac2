/*
 * Handles the callbacks of a one-tap phone login that binds the obtained number to a WeChat
 * account given by openId and wechatToken. On success it sends the one-tap token and verify id,
 * together with the WeChat credentials, to the bind-phone endpoint. It then branches on the JSON
 * "code": success finishes login and either routes to registration or fetches friend remarks, 462
 * shows a tips dialog, the ban code opens the ban reminder page, and other codes report failure.
 * The lifecycle callbacks keep LoginViewModel.quickActivityRef pointing at the live authorization
 * page: it is set on create and cleared on destroy.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Activity

import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.repository.LoginRepository
import com.valrotec.android.tl.common.http.request.LoginRegisterRequestBean
import com.valrotec.android.tl.common.http.response.AccountBanTipData
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.login.QuickLoginListener
import com.valrotec.module.login.QuickLoginResult
import com.valrotec.module.login.R
import com.valrotec.module.login.ui.dialog.BindPhoneOrWechatTipsDialog
import com.valrotec.module.login.util.LoginUtils
import com.valrotec.module.umeng.statistics.StatisticHelper

import java.lang.ref.WeakReference

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The WeChat credentials are captured when the listener is built. activityRef is weak, so the
 * listener does not keep the Activity alive. loginType is passed unchanged to success handling and
 * to routing.
 */
class QuickBindPhoneLoginListener(
    private val openId: String,
    private val wechatToken: String,
    private val activityRef: WeakReference<Activity>,
    private val loginType: String
) : QuickLoginListener {
    override fun onSuccess(result: QuickLoginResult) {
        // 渠道统计
        StatisticHelper.statistics("BT_BIND_PHONE") { it.put("action", "yes") }

        // One bean combines the one-tap results with the WeChat openId and token. The same object
        // is later handed to SmsBindingTipsClickListener in the 462 branch, so edits made to it
        // here reach that path too.
        val loginRegisterParamBean = LoginRegisterRequestBean.buildQuickLoginWechatRegisterBean(
            result.umengToken, result.umengVerifyId,
            openId, wechatToken
        )
        loginRegisterParamBean.authType = ""
        // The reply is read as a raw ResponseBody because the shape of "data" depends on the code:
        // an object on success and ban, and a plain string under 462.
        LoginRepository.getIns().wxBindPhone(
            loginRegisterParamBean,
            object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    LogUtils.debugLogD("onResponse call = $call")
                    val responseBody = response.body()
                    // Retrofit returns a null body for non-2xx statuses, so that case ends here
                    // with a toast and the loading indicator hidden.
                    if (responseBody == null) {
                        ToastUtils.show("网络开小差")
                        LoginUtils.hideLoginLoading()
                        return
                    }
                    // string() consumes the OkHttp body and can be read only once, so this single
                    // string serves both the log line and the JSON parse.
                    val responseBodeString = responseBody.string()
                    LogUtils.debugLogD("onResponse responseBody = $responseBodeString")
                    try {
                        val jsonObject = JSONObject(responseBodeString)
                        // getInt and getString throw JSONException when "code" or "msg" is absent.
                        // That exception goes to the catch block below, which reports the failure
                        // and hides the loading indicator.
                        val code = jsonObject.getInt("code")
                        val msg = jsonObject.getString("msg")
                        if (HttpCode.isSuccessCode(code)) {
                            val dataJsonStr = jsonObject.getJSONObject("data").toString()
                            val data = GsonHelper.fromJson(dataJsonStr, PersonInfoData::class.java)
                            // The login session is handled before isUnregister is checked, so both
                            // branches below run on an already completed login.
                            LoginViewModel.handleLoginRegisterSuccess(
                                activityRef.get(),
                                data!!, loginType, true
                            )
                            // An unregistered account continues to the next registration page.
                            // Otherwise the friend remarks are fetched with an empty callback.
                            if (data.isUnregister) {
                                PageRouterManager.getIns()
                                    .jumpRegisterNextPage(
                                        true, null, null, loginType, false, false
                                    )
                            } else {
                                // 获取所有好友备注名
                                LoginViewModel.getAllFriendRemarks { }
                            }
                        } else if (code == 462) {
                            // Under this code "data" is a plain string, not an object, so
                            // getString is used. The server msg is reused as the dialog's
                            // bindNickname.
                            val phone = jsonObject.getString("data")
                            val data = BindPhoneOrWechatTipsDialog.Data()
                            data.phone = phone
                            data.bindNickname = msg
                            data.loginType = 1
                            // Without a current activity the dialog cannot be shown, so only the
                            // loading indicator is hidden before returning.
                            val activity = LoginViewModel.getCurrentActivity(activityRef)
                            if (activity == null) {
                                LoginUtils.hideLoginLoading()
                                return
                            }
                            // The dialog listener receives the same request bean built above.
                            val listener: BindPhoneOrWechatTipsDialog.OnClickListener =
                                SmsBindingTipsClickListener(loginRegisterParamBean)
                            BindPhoneOrWechatTipsDialog(
                                activity, data, listener
                            ).show()
                        } else if (code == HttpCode.CODE_ACCOUNT_BAN) {
                            // 账号封禁提示
                            if (jsonObject.has("data")) {
                                // The ban page opens only when "data" exists and parses to
                                // AccountBanTipData. Either way, the msg toast and hiding the
                                // loading indicator still run afterwards.
                                val dataJsonStr = jsonObject.getJSONObject("data").toString()
                                val data = GsonHelper.fromJson(dataJsonStr, AccountBanTipData::class.java)
                                if (data != null) {
                                    // LinkedHashMap keeps the four ban fields in insertion order
                                    // when they are passed to navigate.
                                    val params: MutableMap<String, Any> = LinkedHashMap()
                                    params["startTime"] = data.startTime
                                    params["endTime"] = data.endTime
                                    params["banRemark"] = data.banRemark
                                    params["timeUnit"] = data.timeUnit
                                    PageRouterManager.getIns().navigate(
                                        "/login/AccountBanReminderActivity",
                                        params
                                    )
                                }
                            }
                            toast(msg)
                            LoginUtils.hideLoginLoading()
                        } else if (!HttpCode.isSuccessCode(code)) {
                            // Here handleLoginFailed gets the server msg, while the JSON-error
                            // path below calls it with no message.
                            LoginViewModel.handleLoginFailed(msg)
                            LoginUtils.hideLoginLoading()
                        }
                    } catch (e: JSONException) {
                        // This catch is reached by a malformed body, a missing "code" or "msg", or
                        // a "data" of the wrong type, since getJSONObject throws on a string.
                        e.printStackTrace()
                        LoginViewModel.handleLoginFailed()
                        LoginUtils.hideLoginLoading()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // A transport-level failure has no server msg, so a fixed network error string
                    // from resources is shown instead.
                    toast(ResUtils.getString(R.string.network_error_tips_2))
                    LoginUtils.hideLoginLoading()
                }
            }
        )
    }

    /**
     * onClickClose
     * 一键登录页面关闭
     */
    override fun onClickClose() {
        super.onClickClose()
        // Closing the one-tap page is reported as a failed login, and then the page is closed.
        LoginViewModel.handleLoginFailed()
        LoginUtils.closeQuickLoginPage()
    }

    /**
     * onPrivacyUncheck
     * 隐私条款未勾选
     */
    override fun onPrivacyUncheck() {
        super.onPrivacyUncheck()
        // 隐私条款未勾选时，Toast提示
        LoginViewModel.toastUncheckPrivacy()
    }

    /**
     * onFailed
     * 一键登录取号失败回调
     */
    override fun onFailed(msg: String?) {
        // 一键登录失败，跳转到验证码登录页面
        log(LoginViewModel.TAG, "一键登录失败，msg=$msg")
        // A failure to obtain the number falls back to code login, using the same weak Activity
        // reference.
        LoginViewModel.jumpLoginByCode(activityRef)
    }

    /**
     * onActivityCreate
     * 一键登录授权页面创建时回调，参数为对应 Activity，请不要引起内存泄露
     */
    override fun onActivityCreate(activity: Activity?) {
        super.onActivityCreate(activity)
        // Only a weak reference is stored, so LoginViewModel can reach the authorization page
        // without leaking it.
        LoginViewModel.quickActivityRef = WeakReference(activity)
    }

    /**
     * onActivityDestroy
     * 一键登录授权页面销毁时回调，参数为对应 Activity
     */
    override fun onActivityDestroy(activity: Activity?) {
        super.onActivityDestroy(activity)
        // The reference is cleared and then nulled, so later readers of quickActivityRef see no
        // page.
        LoginViewModel.quickActivityRef?.clear()
        LoginViewModel.quickActivityRef = null
    }
}
