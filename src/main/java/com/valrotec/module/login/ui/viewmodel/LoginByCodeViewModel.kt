/*
 * Drives SMS-code login: sendCode asks the server for a code for the entered phone and starts a
 * countdown on the code field's option view, and login checks the inputs and privacy consent,
 * fetches a device token, then submits the login request. Progress is exposed through two LiveData
 * flags, and failures are announced by posting a LoginEvent on the default EventBus. A login
 * response is checked in order for the logout-pending, ban and failure codes. A successful one
 * goes to the WeChat binding offer when the account is unregistered, and otherwise to
 * LoginViewModel.handleLoginRegisterSuccess. Two boolean guards drop repeated taps while a request
 * is in flight.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.LoginFailedDialog
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.LoginRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.request.LoginRegisterRequestBean
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DeviceSecurityHelper
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.SendCodeCountDownTimer
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.CustomEditTextLayout
import com.valrotec.module.login.R
import com.valrotec.module.login.ui.dialog.BindPhoneOrWechatTipsDialog
import com.valrotec.module.login.ui.dialog.BindWechatDialog
import com.valrotec.module.login.ui.dialog.LogoutPromptDialog
import com.valrotec.module.login.ui.widget.LoginPrivacyView
import com.valrotec.module.login.util.LoginUtils
import com.valrotec.module.umeng.UMengHelper
import com.valrotec.module.umeng.statistics.StatisticHelper
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class LoginByCodeViewModel : BaseViewModel() {
    /**
     * Set just before the send-code request and cleared in both callbacks; while it is true,
     * further sendCode calls return without toasting or posting anything.
     */
    var isGetCodeIng = false
    /**
     * Set only inside the runnable, after consent, and cleared in both login callbacks; a login
     * call while it is true returns silently, but only after the empty-field checks.
     */
    var isLoginProcessing = false
    var checkedAgreePrivacy = false
    /**
     * True while a login request is pending and false once either callback runs; postValue lets it
     * be set from callback threads.
     */
    var isLoginLiveData = MutableLiveData<Boolean>()
    /**
     * Mirrors isGetCodeIng for observers: true while a send-code request is pending.
     */
    var getSendCodeLiveData = MutableLiveData<Boolean>()
    /**
     * Created on the first successful send and then reused, so later sends restart the same timer
     * bound to the first etCode's option view.
     */
    private var mSendCodeCountDownTimer: SendCodeCountDownTimer? = null
    /**
     * Holds the most recent LoginFailedDialog; each showRiskDialog call replaces the reference.
     */
    private var dialog: LoginFailedDialog? = null
    override fun init() {}
    fun login(
        activity: Activity,
        etCode: CustomEditTextLayout,
        etPhone: CustomEditTextLayout,
        loginPrivacyView: LoginPrivacyView
    ) {
        // Both values are read once here, so the runnable sends what was typed at tap time, even
        // if the consent dialog is answered later.
        val code = etCode.getContent()
        val phone = etPhone.getContent()
        // Phone is checked before code, so with both fields empty only the phone hint shows; each
        // empty case also posts a failed LoginEvent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(
                App.getContext().getString(R.string.login_edit_text_hint_input_phone)
            )
            postLoginResult(false)
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(App.getContext().getString(R.string.login_edit_text_hint_input_code))
            postLoginResult(false)
            return
        }
        // The guard comes after the field checks, so an empty field still toasts and posts a
        // failure even while a login is running.
        if (isLoginProcessing) {
            return
        }

        // Wrapping the request lets the same path run either at once, when consent is already
        // checked, or later from the privacy dialog's agree callback.
        val runnable = Runnable{
            isLoginProcessing = true
            isLoginLiveData.postValue(true)
            // The device token arrives asynchronously, and the bean is built inside the callback
            // so that deviceToken is set before login is called; the first callback argument is
            // ignored.
            DeviceSecurityHelper.getToken { _, token ->
                val bean = LoginRegisterRequestBean.buildSmsCodeLoginRequestBean(
                    phone, code
                )
                bean.deviceToken = token
                LoginRepository.getIns().login(bean, object : MoreResponseCallback<PersonInfoData> {
                        override fun onSuccess(response: MoreResponse<PersonInfoData>) {
                            isLoginLiveData.postValue(false)
                            isLoginProcessing = false
                            val resultCode = response.code
                            // For the logout-pending code a LogoutPromptDialog shows the returned
                            // data, and no LoginEvent is posted; with null data nothing is shown.
                            if (HttpCode.CODE_411_LOGOUT == resultCode) {
                                val data = response.data
                                if (data != null) {
                                    LogoutPromptDialog(activity, data).show()
                                }
                                return
                            }
                            // Account is banned: show the ban reminder page
                            if (HttpCode.CODE_ACCOUNT_BAN == resultCode) {
                                // The ban details go to the reminder page as a route argument map;
                                // without data only the delayed toast appears.
                                if (null != response.data) {
                                    val map = mutableMapOf<String, Any>()
                                    map["startTime"] = response.data!!.startTime
                                    map["endTime"] = response.data!!.endTime
                                    map["banRemark"] = response.data!!.banRemark
                                    map["timeUnit"] = response.data!!.timeUnit
                                    PageRouterManager.getIns().navigate(
                                        "/login/AccountBanReminderActivity", map
                                    )
                                }
                                ToastUtils.showDelayed(response.msg, 200)
                                return
                            }
                            if (!HttpCode.isSuccessCode(resultCode)) {
                                // Failure code 2012 opens LoginFailedDialog instead of the toast;
                                // both branches then post a failed LoginEvent carrying the server
                                // message.
                                if (resultCode != 2012) {
                                    ToastUtils.showDelayed(response.msg, 200)
                                } else {
                                    showRiskDialog(activity)
                                }
                                postLoginResult(false, response.msg)
                                return
                            }
                            // The token is stored before the branch below, with an empty string
                            // when data is null.
                            ConfigManager.loginToken = response.data?.tlToken ?: ""
                            // An unregistered account is counted as a registration and offered
                            // WeChat binding; any other successful response must carry data,
                            // because handleLoginRegisterSuccess receives it non-null.
                            if (response.data != null && response.data!!.isUnregister) {
                                StatisticHelper.statistics("USER_REGISTER")
                                // The activity is wrapped in a WeakReference so that the nested
                                // async callbacks can check whether it is still alive.
                                showBindWechatDialog(
                                    WeakReference(activity),
                                    phone, code, response.data, bean.authType
                                )
                            } else {
                                LoginViewModel.handleLoginRegisterSuccess(
                                    activity, response.data!!, bean.authType
                                )
                            }
                        }

                        // A transport-level failure clears both flags, shows the message after 200
                        // ms and posts a failed LoginEvent.
                        override fun onFail(response: MoreResponse<PersonInfoData>) {
                            isLoginProcessing = false
                            isLoginLiveData.postValue(false)
                            ToastUtils.showDelayed(response.msg, 200)
                            postLoginResult(false, response.msg)
                        }
                    })

            }
        }

        // A checked box runs the request at once; otherwise the consent dialog ticks the box and
        // runs it on agreement, and declining leaves every flag untouched.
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
     * Keeps the new dialog in the dialog field while showing it.
     */
    private fun showRiskDialog(context: Activity) {
        dialog = LoginFailedDialog(context).apply {
            show()
        }
    }

    /**
     * etCode is used only for its option view, which the countdown timer drives.
     */
    fun sendCode(etCode: CustomEditTextLayout, etPhone: CustomEditTextLayout) {
        val phone = etPhone.getContent()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(
                App.getContext().getString(R.string.login_edit_text_hint_input_phone)
            )
            postLoginResult(false)
            return
        }
        // As in login, the empty-phone check comes before the in-flight guard.
        if (isGetCodeIng) {
            return
        }
        getSendCodeLiveData.postValue(true)
        isGetCodeIng = true
        LoginRepository.getIns().sendCode(0, phone, object : MoreResponseCallback<Any?> {
            override fun onSuccess(response: MoreResponse<Any?>) {
                isGetCodeIng = false
                getSendCodeLiveData.postValue(false)
                // onSuccess can still carry a failure code; then the message is shown and a failed
                // event posted, and the countdown does not start.
                if (HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(App.getContext().getString(R.string.login_by_code_send_code_success))
                    if (mSendCodeCountDownTimer == null) {
                        mSendCodeCountDownTimer = SendCodeCountDownTimer(etCode.getOptionView())
                    }
                    mSendCodeCountDownTimer?.start()
                } else {
                    ToastUtils.show(response.msg)
                    postLoginResult(false, response.msg)
                }
            }

            override fun onFail(response: MoreResponse<Any?>) {
                isGetCodeIng = false
                getSendCodeLiveData.postValue(false)
                toast(response.msg)
                LogUtils.debugLogD(response.msg)
                postLoginResult(false, response.msg)
            }
        })
    }

    /**
     * Cancelling the timer stops further ticks on the option view once the view model is
     * destroyed.
     */
    override fun destroy() {
        super.destroy()
        mSendCodeCountDownTimer?.cancel()
    }

    /**
     * Every call in this class passes false, with msg left empty or set to the server message.
     */
    fun postLoginResult(isSuccess: Boolean, msg: String = "") {
        EventBus.getDefault().post(LoginEvent(isSuccess, msg))
    }

    /**
     * Offers WeChat binding after an unregistered SMS login. Confirm checks that WeChat is
     * installed, runs WeChat authorization, then calls bindWechat and finishes the login with the
     * returned WeChat fields. Not now finishes the login without binding and moves to the next
     * registration page.
     */
    private fun showBindWechatDialog(
        activityRef: WeakReference<Activity>,
        phone: String,
        code: String,
        data: PersonInfoData?,
        authType: String
    ) {
        // The activity must still be reachable here, because the dialog is built from
        // activityRef.get()!!.
        BindWechatDialog(
            activityRef.get()!!,
            object : BindWechatDialog.Listener {
                override fun onClickConfirm(dialog: Dialog) {
                    // Without WeChat installed, failed-dialog type 0 is shown if the activity is
                    // not finishing, and the bind dialog stays open.
                    if (!UMengHelper.checkInstallWechat()) {
                        if (activityRef.get() != null && !activityRef.get()!!.isFinishing) {
                            LoginViewModel.showBindWechatFailedDialog(
                                activityRef,
                                0
                            )
                        }
                        return
                    }
                    LoginUtils.wechatAuth(activityRef, object : LoginUtils.WechatAuthListener {
                        override fun onSuccess(openId: String, token: String) {
                            val bean = LoginRegisterRequestBean.buildSmsWechatRegisterBean(
                                phone,
                                code,
                                openId,
                                token
                            )
                            bean.authType = ""
                            UserRepository.getIns().bindWechat(
                                token,
                                openId,
                                object : MoreResponseCallback<PersonInfoData?> {
                                    override fun onSuccess(response: MoreResponse<PersonInfoData?>) {
                                        // The bind dialog is dismissed before the response code is
                                        // checked, and only while the activity is not destroyed.
                                        if (activityRef.get() != null && !activityRef.get()!!.isDestroyed) {
                                            dialog.dismiss()
                                        }
                                        // WeChat account is already bound to another user
                                        if (response.code == 401) {
                                            if (activityRef.get() == null || activityRef.get()!!.isFinishing) {
                                                return
                                            }
                                            // The tips dialog shows the WeChat and bound nicknames
                                            // with loginType 0; confirming it only dismisses it
                                            // and posts a failed LoginEvent.
                                            val tipsData = BindPhoneOrWechatTipsDialog.Data()
                                            tipsData.wechatNickname = response.data?.weChatNickname ?: ""
                                            tipsData.bindNickname = response.data?.tlNickname ?: ""
                                            tipsData.loginType = 0
                                            BindPhoneOrWechatTipsDialog(
                                                activityRef.get() ?: return,
                                                tipsData,
                                                object : BindPhoneOrWechatTipsDialog.OnClickListener {
                                                    override fun onClickConfirm(dialog: Dialog) {
                                                        dialog.dismiss()
                                                        postLoginResult(false)
                                                    }
                                                }).show()
                                            return
                                        }
                                        // Other failure codes show failed-dialog type 1, unlike
                                        // the type 0 used when WeChat is missing.
                                        if (!HttpCode.isSuccessCode(response.code)) {
                                            if (activityRef.get() != null && !activityRef.get()!!.isFinishing) {
                                                LoginViewModel.showBindWechatFailedDialog(
                                                    activityRef,
                                                    1
                                                )
                                            }
                                            return
                                        }
                                        // The WeChat fields from the bind response are copied into
                                        // the login data before it is handed on; a null response
                                        // field overwrites the existing value with null.
                                        if (data != null) {
                                            data.wxNickname = response.data?.wxNickname
                                        }
                                        if (data != null) {
                                            data.wxOpenid = response.data?.wxOpenid
                                        }
                                        if (data != null) {
                                            data.wxUnionid = response.data?.wxUnionid
                                        }
                                        // Called with a null activity and the trailing flag true.
                                        // Afterwards a still-unregistered account goes to the next
                                        // registration page with the WeChat nickname and avatar,
                                        // and otherwise the activity is finished.
                                        LoginViewModel.handleLoginRegisterSuccess(
                                            null,
                                            data!!,
                                            authType,
                                            true
                                        )
                                        if (data.isUnregister) {
                                            PageRouterManager.getIns().jumpRegisterNextPage(
                                                true,
                                                response.data?.wxNickname,
                                                response.data?.avatarImg,
                                                authType,
                                                false,
                                                false
                                            )
                                        } else {
                                            activityRef.get()?.finish()
                                        }
                                    }

                                    // A failed bind only shows the message; no LoginEvent is
                                    // posted and the activity stays open.
                                    override fun onFail(response: MoreResponse<PersonInfoData?>) {
                                        ToastUtils.show(response.msg)
                                    }
                                })
                        }

                        // Authorization failure shows failed-dialog type 1, while onCancel does
                        // nothing, so the bind dialog remains open.
                        override fun onFailed(msg: String) {
                            LoginViewModel.showBindWechatFailedDialog(
                                activityRef,
                                1
                            )
                        }

                        override fun onCancel() {}
                    })
                }

                // With data, the login completes against the live activity and the next
                // registration page opens with its first flag false and no nickname or avatar;
                // with null data nothing happens here.
                override fun onClickNotNow(dialog: Dialog) {
                    if (data != null) {
                        LoginViewModel.handleLoginRegisterSuccess(
                            activityRef.get(),
                            data,
                            authType,
                            true
                        )
                        PageRouterManager.getIns().jumpRegisterNextPage(
                            false, null, null, authType,
                            false,
                            false
                        )
                    }
                }
            }).show()
    }
}
