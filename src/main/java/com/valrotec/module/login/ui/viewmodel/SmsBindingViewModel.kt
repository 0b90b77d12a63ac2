/*
 * Binds a phone number to a WeChat login. sendCode asks for an SMS code and, when the server
 * accepts, starts a countdown on the code field's option view. bind checks the inputs and sends
 * the phone, the code and the stored wechatOpenId and wechatToken to the bind endpoint, but only
 * once the privacy box is checked. The countdown timer is shared state: sendCode creates it, the
 * account-exists dialog cancels it, and destroy cancels it. Many failure paths post a failed
 * LoginEvent through postLoginResult, while other server outcomes open other pages.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.constant.LoginAuthType
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.LoginRepository
import com.valrotec.android.tl.common.http.request.LoginRegisterRequestBean
import com.valrotec.android.tl.common.http.response.AccountBanTipData
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.SendCodeCountDownTimer
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.CustomEditTextLayout
import com.valrotec.module.login.R
import com.valrotec.module.login.ui.dialog.BindPhoneOrWechatTipsDialog
import com.valrotec.module.login.ui.widget.LoginPrivacyView
import net.security.device.api.SecurityDevice
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class SmsBindingViewModel : BaseViewModel() {
    var checkedAgreePrivacy = false
    var wechatOpenId = ""  // 绑定
    var wechatToken = ""  // 绑定
    /**
     * Null until the first successful sendCode creates it around the code field's option view.
     * Later sends reuse and restart the same instance, so every cancel call has to use safe
     * access.
     */
    var mSendCodeCountDownTimer: SendCodeCountDownTimer? = null

    override fun init() {
    }

    /**
     * Checks the phone first and then the code. An empty value shows a hint toast and posts a
     * failed result before any request is made. The request is wrapped in a Runnable so it can run
     * at once or after privacy consent.
     */
    fun bind(
        activity: Activity,
        etCode: CustomEditTextLayout,
        etPhone: CustomEditTextLayout,
        loginPrivacyView: LoginPrivacyView
    ) {
        val code = etCode.getContent()
        val phone = etPhone.getContent()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(App.context.getString(R.string.login_edit_text_hint_input_phone))
            postLoginResult(false)
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(App.context.getString(R.string.login_edit_text_hint_input_code))
            postLoginResult(false)
            return
        }
        val runnable = Runnable {
            val loginRegisterRequestBean =
                LoginRegisterRequestBean.buildSmsWechatRegisterBean(phone, code, wechatOpenId, wechatToken)
            loginRegisterRequestBean.authType = ""
            // The device token is added only when the security SDK returns one; otherwise the
            // request goes without it.
            val deviceToken = SecurityDevice.getInstance().deviceToken
            if (deviceToken != null) {
                loginRegisterRequestBean.deviceToken = deviceToken.token
            }
            LoginRepository.getIns().wxBindPhone(loginRegisterRequestBean, object : retrofit2.Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    LogUtils.debugLogD("onResponse call = $call")
                    val responseBody = response.body()
                    if (responseBody == null) {
                        ToastUtils.show("网络开小差")
                        return
                    }
                    // OkHttp's ResponseBody.string() consumes the body, so it is read once and the
                    // same text is used for logging and parsing.
                    val responseBodyDataString = responseBody.string()
                    LogUtils.debugLogD("onResponse responseBody = $responseBodyDataString")
                    try {
                        val jsonObject = JSONObject(responseBodyDataString)
                        // getInt and getString throw JSONException if "code" or "msg" is missing,
                        // so such a response ends in the catch below.
                        val optInt = jsonObject.getInt("code")
                        val msg = jsonObject.getString("msg")
                        // The checks run in order: success with parsed data returns early, then
                        // code 462, then the ban code, then any other non-success code.
                        if (HttpCode.isSuccessCode(optInt)) {
                            val jsonDataString = jsonObject.getJSONObject("data").toString()
                            val personInfoData = GsonHelper.fromJson(
                                jsonDataString, PersonInfoData::class.java
                            )
                            if (personInfoData != null) {
                                // The session is handled with the WX auth type before any
                                // navigation.
                                LoginViewModel.handleLoginRegisterSuccess(
                                    activity, personInfoData, LoginAuthType.WX.name, true
                                )
                                // An unregistered user goes to the next registration page with the
                                // WeChat nickname and avatar. Everyone else goes to the main page.
                                if (personInfoData.isUnregister) {
                                    PageRouterManager.getIns().jumpRegisterNextPage(
                                        true, personInfoData.wxNickname,
                                        personInfoData.avatarImg, LoginAuthType.WX.name, false, false
                                    )
                                } else {
                                    PageRouterManager.getIns().jumpMain()
                                }
                                return
                            }
                        }
                        if (optInt == 462) {
                            //账号已存在 弹窗解绑
                            val accountExistString = jsonObject.getString("data")
                            val tipsDialogData = BindPhoneOrWechatTipsDialog.Data()
                            tipsDialogData.phone = accountExistString
                            tipsDialogData.bindNickname = msg
                            tipsDialogData.loginType = 1
                            // The dialog is shown only while the activity is alive. The branch
                            // returns either way, so no failed event is posted for 462.
                            if (activity != null && !activity.isDestroyed) {
                                val callBack = object : BindPhoneOrWechatTipsDialog.OnClickListener {
                                    // Confirming clears both fields, cancels any running countdown
                                    // and restores the send-code button's text, clickability and
                                    // enabled state, so the form looks as it did before any code
                                    // was sent.
                                    override fun onClickConfirm(dialog: Dialog) {
                                        dialog.dismiss()
                                        etCode.getEditText().setText("")
                                        etPhone.getEditText().setText("")
                                        mSendCodeCountDownTimer?.cancel()
                                        etCode.getOptionView().text = context.getString(R.string.login_edit_text_send_code)
                                        etCode.getOptionView().isClickable = true
                                        etCode.getOptionView().isEnabled = true
                                    }

                                }
                                val dialog = BindPhoneOrWechatTipsDialog(activity, tipsDialogData, callBack)
                                dialog.show()
                            }
                            return
                        }
                        if (optInt == HttpCode.CODE_ACCOUNT_BAN) {
                            // 账号被封禁
                            if (jsonObject.has("data")) {
                                // The ban fields are copied into a map that the ban reminder route
                                // receives as its arguments.
                                val jsonDataString = jsonObject.getJSONObject("data").toString()
                                val banData = GsonHelper.fromJson(jsonDataString, AccountBanTipData::class.java)
                                if (banData != null) {
                                    val map = mutableMapOf<String, Any>()
                                    map["startTime"] = banData.startTime
                                    map["endTime"] = banData.endTime
                                    map["banRemark"] = banData.banRemark
                                    map["timeUnit"] = banData.timeUnit
                                    PageRouterManager.getIns()
                                        .navigate("/login/AccountBanReminderActivity", map)
                                }
                            }
                            // The msg toast shows whether or not ban data was present or parsed.
                            msg.toast()
                            return
                        }
                        // Any other non-success code shows msg and posts a failed event that
                        // carries it.
                        if (!HttpCode.isSuccessCode(optInt)) {
                            ToastUtils.show(msg)
                            postLoginResult(false, msg)
                            return
                        }
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }
                }

                // Network failures show a toast and post a failed LoginEvent.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    ToastUtils.show("网络开小差")
                    postLoginResult(false)
                }
            })
        }
        // With the privacy box already checked the request runs now. Otherwise the consent
        // dialog's callback checks the box first and then runs the same Runnable.
        if (loginPrivacyView.isCheck) {
            runnable.run()
        } else {
            LoginViewModel.showAgreePrivacyDialog(activity, false) {
                loginPrivacyView.setChecked(true)
                runnable.run()
            }
        }
    }

    /**
     * Only the phone is checked here. The code field is used just for its option view, which the
     * countdown drives.
     */
    fun sendCode(etCode: CustomEditTextLayout, etPhone: CustomEditTextLayout) {
        val phone = etPhone.getContent()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(App.context.getString(R.string.login_edit_text_hint_input_phone))
            postLoginResult(false)
            return
        }
        LoginRepository.getIns().sendCode(0, phone, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                // onSuccess can still carry a non-success code, so it is checked here. Only a real
                // success starts the countdown; otherwise the server msg is shown and posted.
                if (HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(App.context.getString(R.string.login_by_code_send_code_success))
                    if (mSendCodeCountDownTimer == null) {
                        mSendCodeCountDownTimer = SendCodeCountDownTimer(etCode.getOptionView())
                    }
                    mSendCodeCountDownTimer?.start()
                } else {
                    ToastUtils.show(response.msg)
                    postLoginResult(false, response.msg)
                }
            }

            // A transport or server failure shows and logs msg, then posts it with a failed
            // result.
            override fun onFail(response: MoreResponse<Any>) {
                response.msg.toast()
                LogUtils.debugLogD(response.msg)
                postLoginResult(false, response.msg)
            }
        })
    }

    /**
     * The countdown is cancelled after the base teardown so no timer keeps running past this view
     * model.
     */
    public override fun destroy() {
        super.destroy()
        mSendCodeCountDownTimer?.cancel()
    }

    /**
     * msg defaults to empty so validation failures can post without text. Every result goes to the
     * default EventBus as a LoginEvent.
     */
    fun postLoginResult(isSuccess: Boolean, msg: String = "") {
        EventBus.getDefault().post(LoginEvent(isSuccess, msg))
    }
}
