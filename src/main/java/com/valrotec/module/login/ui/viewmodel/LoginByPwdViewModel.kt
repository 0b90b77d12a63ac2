/*
 * Runs a phone-and-password login. It checks both fields, makes sure the privacy agreement is
 * accepted, fetches a device security token and then sends the login request. What happens next
 * depends on the response code: a logout prompt, a ban notice page, the shared success handler in
 * LoginViewModel, or a toast or risk dialog. Empty fields, other error codes and onFail post
 * LoginEvent(false, ...). The 411 and ban branches post nothing, and the success branch leaves any
 * event to the shared handler.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Activity
import android.text.TextUtils

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.dialog.LoginFailedDialog
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.LoginRepository
import com.valrotec.android.tl.common.http.request.LoginRegisterRequestBean
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DeviceSecurityHelper
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.CustomEditTextLayout
import com.valrotec.module.login.R
import com.valrotec.module.login.ui.dialog.LogoutPromptDialog
import com.valrotec.module.login.ui.widget.LoginPrivacyView

import org.greenrobot.eventbus.EventBus

class LoginByPwdViewModel : BaseViewModel() {

    var checkedAgreePrivacy = false

    /**
     * Only the most recently shown risk dialog is kept here.
     */
    private var dialog: LoginFailedDialog? = null

    fun postLoginResult(isSuccess: Boolean, msg: String = "") {
        EventBus.getDefault().post(LoginEvent(isSuccess, msg))
    }

    private fun showRiskDialog(activity: Activity) {
        dialog = LoginFailedDialog(activity)
        dialog?.show()
    }

    fun login(activity: Activity, etPhone: CustomEditTextLayout, etPassword: CustomEditTextLayout, loginPrivacyView: LoginPrivacyView) {
        val password = etPassword.getContent()
        val phone = etPhone.getContent()
        // The phone is checked first, so with both fields empty only the phone prompt is shown.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(App.context.getString(R.string.login_edit_text_hint_input_phone))
            postLoginResult(false)
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(App.context.getString(R.string.login_edit_text_hint_input_password))
            postLoginResult(false)
            return
        }
        // Wrapped in a Runnable so the same request can run at once or later from the privacy
        // dialog's accept callback.
        val task = Runnable {
            // The request is built only once the token callback fires; the callback's first
            // argument is ignored.
            DeviceSecurityHelper.getToken { _, token ->
                val requestBean = LoginRegisterRequestBean.buildPassSwordLoginRequestBean(phone, password)
                requestBean.deviceToken = token
                LoginRepository.getIns().login(requestBean, object : MoreResponseCallback<PersonInfoData> {
                    override fun onSuccess(response: MoreResponse<PersonInfoData>) {
                        when (response.code) {
                            // The logout prompt appears only when data is present, and no
                            // LoginEvent is posted in this branch.
                            HttpCode.CODE_411_LOGOUT -> {
                                response.data?.run {
                                    LogoutPromptDialog(activity, this).show()
                                }
                            }
                            HttpCode.CODE_ACCOUNT_BAN -> {
                                // Navigation needs data, but the response message is toasted even
                                // when data is null.
                                response.data.run {
                                    response.data?.also {
                                        PageRouterManager.getIns().navigate("/login/AccountBanReminderActivity", mapOf<String, Any?>(
                                                "startTime" to it.startTime,
                                                "endTime" to it.endTime,
                                                "banRemark" to it.banRemark,
                                                "timeUnit" to it.timeUnit
                                        ))
                                    }
                                    ToastUtils.show(response.msg)
                                }
                            }
                            else -> if (HttpCode.isSuccessCode(response.code)) {
                                // This is reached only after the 411 and ban codes are ruled out;
                                // LoginViewModel also receives the request's authType.
                                LoginViewModel.handleLoginRegisterSuccess(activity, response.data!!, requestBean.authType)
                            } else {
                                // The network-risk code gets a dialog instead of a toast, and both
                                // cases still post the failure with the server message.
                                if (response.code != HttpCode.LOGIN_ERROR_NETWORK_RISK) {
                                    ToastUtils.show(response.msg)
                                } else {
                                    showRiskDialog(activity)
                                }
                                postLoginResult(false, response.msg)
                            }
                        }
                    }

                    // This toasts and posts the message like a non-success code, but without the
                    // risk-dialog check.
                    override fun onFail(response: MoreResponse<PersonInfoData>) {
                        ToastUtils.show(response.msg)
                        postLoginResult(false, response.msg)
                    }
                })
            }
        }
        // If the box is already checked, the request runs at once; otherwise it runs only after
        // the user accepts in the privacy dialog, which also ticks the box.
        if (loginPrivacyView.isCheck) {
            task.run()
        } else {
            LoginViewModel.showAgreePrivacyDialog(activity, false) {
                loginPrivacyView.setChecked(true)
                task.run()
            }
        }
    }

    override fun init() {
    }
}
