/*
 * Drives a password change screen that first sends a verification code to a phone number and then
 * submits the phone, code and new password. sendCode checks the phone field, calls LoginRepository
 * and, on success, starts a countdown on the code field's option view. modifyPwd checks all three
 * fields before calling UserRepository, and finishes the activity when the server accepts. One
 * countdown timer is shared between sends and cancelled in destroy, so it does not outlive the
 * view model.
 */
package com.valrotec.module.user.viewmodel

import android.app.Activity
import android.text.TextUtils

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.LoginRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.SendCodeCountDownTimer
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.CustomEditTextLayout
import com.valrotec.module.user.R

class ModifyPasswordViewModel : BaseViewModel() {
    /**
     * Created on the first successful send and reused afterwards, so repeated sends restart one
     * countdown instead of stacking timers.
     */
    private var mSendCodeCountDownTimer: SendCodeCountDownTimer? = null

    override fun init() {
    }

    fun sendCode(etCode: CustomEditTextLayout, etPhone: CustomEditTextLayout) {
        etPhone.run {
            val phone = getContent()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(App.context.getString(com.valrotec.module.login.R.string.login_edit_text_hint_input_phone))
                return
            }
            // A success code shows a toast and starts the countdown; a non-success code or a
            // failed request shows the server's msg instead.
            LoginRepository.getIns().sendCode(2, phone,
                object : MoreResponseCallback<Any> {
                    override fun onSuccess(response: MoreResponse<Any>) {
                        response.run {
                            if (HttpCode.isSuccessCode(response.code)) {
                                ToastUtils.show(App.context.getString(com.valrotec.module.login.R.string.login_by_code_send_code_success))
                                if (mSendCodeCountDownTimer == null) {
                                    mSendCodeCountDownTimer = SendCodeCountDownTimer(etCode.getOptionView())
                                }
                                mSendCodeCountDownTimer?.start()
                            } else {
                                response.run { ToastUtils.show(msg) }
                            }
                        }
                    }

                    override fun onFail(response: MoreResponse<Any>) {
                        response.run {
                            LogUtils.debugLogD(msg)
                            toast(msg)
                        }
                    }
                })
        }
    }

    fun modifyPwd(
        activity: Activity,
        etPhone: CustomEditTextLayout,
        etPassword: CustomEditTextLayout,
        etCode: CustomEditTextLayout
    ) {
        // run is inline, so each return below exits modifyPwd itself, not just the lambda.
        etCode.run {
            val code = getContent()
            etPhone.run {
                val phone = getContent()
                etPassword.run {
                    val password = getContent()
                    // The checks run in the order phone, password, code, and only the first empty
                    // field is reported; with phone and code both blank, the user sees only the
                    // phone hint.
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show(App.context.getString(com.valrotec.module.login.R.string.login_edit_text_hint_input_phone))
                        return
                    }
                    if (TextUtils.isEmpty(password)) {
                        ToastUtils.show(App.context.getString(com.valrotec.module.login.R.string.login_edit_text_hint_input_password))
                        return
                    }
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show(App.context.getString(com.valrotec.module.login.R.string.login_edit_text_hint_input_code))
                        return
                    }

                    // TextUtils.isEmpty treats null as empty, so reaching this point means all
                    // three values are non-null and the !! assertions hold.
                    UserRepository.getIns()
                        .updatePassword(phone!!, code!!, password!!,
                            object : MoreResponseCallback<Any> {
                                override fun onSuccess(response: MoreResponse<Any>) {
                                    response.run {
                                        if (HttpCode.isSuccessCode(response.code)) {
                                            ToastUtils.show(R.string.modify_pwd_success)
                                            // Besides the toast, closing the activity is the only
                                            // sign of success.
                                            activity.finish()
                                        } else {
                                            ToastUtils.show(msg)
                                        }
                                    }
                                }

                                override fun onFail(response: MoreResponse<Any>) {
                                    response.run { ToastUtils.show(msg) }
                                }
                            })
                }
            }
        }
    }

    override fun destroy() {
        super.destroy()
        // Cancelling stops a running countdown from touching the code field's view after the
        // screen is gone.
        mSendCodeCountDownTimer?.cancel()
    }
}
