/*
 * Drives a reset-password screen. sendCode reads the phone from its field and requests a code with
 * type 2; on a success code it starts a countdown on the code field's option view. retrievePwd
 * checks the phone, the new password and the code in that order, then asks UserRepository to
 * update the password. On success it posts UpdatePasswordEvent with the phone and finishes the
 * activity. destroy cancels the countdown so it does not keep running after the screen closes.
 */
package com.valrotec.module.user.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.event.UpdatePasswordEvent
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
import org.greenrobot.eventbus.EventBus

class RetrievePwdViewModel: BaseViewModel() {
    /**
     * Created on the first successful send and reused afterwards, so each later send restarts the
     * same timer on the same view.
     */
    private var mSendCodeCountDownTimer: SendCodeCountDownTimer? = null

    /**
     * Filled from the intent by initExtra; sendCode and retrievePwd read the phone from their
     * fields, not from here.
     */
    var phone = ""

    override fun init() {

    }

    /**
     * An empty phone stops here with a toast and sends no request. A reply without a success code
     * shows the server message and leaves the timer untouched.
     */
    fun sendCode(etCode: CustomEditTextLayout, etPhone: CustomEditTextLayout) {
        val phone = etPhone.getContent()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(App.getContext().getString(com.valrotec.module.login.R.string.login_edit_text_hint_input_phone))
            return
        }
        LoginRepository.getIns().sendCode(2, phone, object : MoreResponseCallback<Any?> {
            override fun onSuccess(moreResponse: MoreResponse<Any?>) {
                if (HttpCode.isSuccessCode(moreResponse.code)) {
                    ToastUtils.show(App.getContext().getString(com.valrotec.module.login.R.string.login_by_code_send_code_success))
                    if (mSendCodeCountDownTimer == null) {
                        mSendCodeCountDownTimer = SendCodeCountDownTimer(etCode.getOptionView())
                    }
                    mSendCodeCountDownTimer?.start()
                } else {
                    ToastUtils.show(moreResponse.msg)
                }
            }

            override fun onFail(moreResponse: MoreResponse<Any?>) {
                LogUtils.debugLogD(moreResponse.msg)
                toast(moreResponse.msg)
            }
        })
    }

    /**
     * Validation stops at the first empty field with a matching toast, so a user missing both the
     * password and the code sees only the password prompt.
     */
    fun retrievePwd(
        activity: Activity,
        etPhone: CustomEditTextLayout,
        etPassword: CustomEditTextLayout,
        etCode: CustomEditTextLayout) {
        val code = etCode.getContent()
        val phone = etPhone.getContent()
        val password = etPassword.getContent()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(App.getContext().getString(com.valrotec.module.login.R.string.login_edit_text_hint_input_phone))
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(App.getContext().getString(R.string.retrive_input_new_pwd))
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(App.getContext().getString(com.valrotec.module.login.R.string.login_edit_text_hint_input_code))
            return
        }

        UserRepository.getIns().updatePassword(phone, code, password, object : MoreResponseCallback<Any?> {
                override fun onSuccess(moreResponse: MoreResponse<Any?>) {
                    // A non-success code shows the server message and keeps the screen open for
                    // another try.
                    if (!HttpCode.isSuccessCode(moreResponse.code)) {
                        ToastUtils.show(moreResponse.msg)
                        return
                    }
                    ToastUtils.show(R.string.retrive_pwd_success)
                    // Posted before finish so listeners receive the phone that was used for the
                    // reset.
                    EventBus.getDefault().post(UpdatePasswordEvent(phone))
                    activity.finish()
                }

                override fun onFail(moreResponse: MoreResponse<Any?>) {
                    ToastUtils.show(moreResponse.msg)
                }
            }
        )
    }

    /**
     * A null intent or a missing RETRIEVE_PWD_PHONE extra leaves phone empty.
     */
    fun initExtra(intent: Intent?) {
        this.phone = intent?.getStringExtra("RETRIEVE_PWD_PHONE") ?: ""
    }

    override fun destroy() {
        super.destroy()
        mSendCodeCountDownTimer?.cancel()
    }
}
