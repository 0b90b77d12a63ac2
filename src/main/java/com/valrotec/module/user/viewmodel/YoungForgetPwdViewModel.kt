/*
 * Handles the teen-mode forgotten-password flow. sendCode asks the server to send a verification
 * code to the entered phone number and starts a resend countdown on the code field.
 * resetPasswordForTeenModel submits the new password data. Both show server messages as toasts,
 * and a successful reset finishes the given activity. The countdown timer is made on the first
 * successful send and reused after that.
 */
package com.valrotec.module.user.viewmodel

import android.app.Activity
import android.text.TextUtils
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.TeenModelResetPwd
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
import com.valrotec.module.login.R

class YoungForgetPwdViewModel: BaseViewModel() {

    /**
     * The timer is created on the first successful send and bound to that call's code field view;
     * later sends restart this same timer.
     */
    private var mSendCodeCountDownTimer: SendCodeCountDownTimer? = null

    /*
    * 发送验证码
    * 如果发送成功，需要启动倒计时
    * 如果验证码已经发送，根据业务需求开始倒计时；
    * @param etCode 验证码输入；
    * @param etPhone 电话号码输入；
    * **/
    fun sendCode(etCode:CustomEditTextLayout, etPhone:CustomEditTextLayout) {
        val phone: String = etPhone.getContent()
        // An empty phone number shows the input hint and sends no request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(App.getContext().getString(R.string.login_edit_text_hint_input_phone))
            return
        }
        // The code type is passed as 6, and the phone number is sent as read from the field with
        // no format check.
        LoginRepository.getIns().sendCode(
            6,
                phone,
            object : MoreResponseCallback<Any?> {
                override fun onSuccess(response: MoreResponse<Any?>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(App.getContext().getString(R.string.login_by_code_send_code_success))
                        // Because one timer is reused, repeated sends restart the countdown rather
                        // than stacking several timers on the same view.
                        if (mSendCodeCountDownTimer == null) {
                            mSendCodeCountDownTimer = SendCodeCountDownTimer(etCode.getOptionView())
                        }
                        mSendCodeCountDownTimer?.start()
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                // If the request fails, the message is logged and shown, and no countdown starts.
                override fun onFail(response: MoreResponse<Any?>) {
                    LogUtils.debugLogD(response.msg)
                    response.msg.toast()
                }
            })
    }

    override fun init() {

    }

    /**
     * 重置青少年模式登录密码
     */
    fun resetPasswordForTeenModel(
            avtivity: Activity?,
            teenModelResetPwd: TeenModelResetPwd
    ){
        UserRepository.getIns().resetPasswordForTeenModel(
                teenModelResetPwd,
                object : MoreResponseCallback<Any?> {
            override fun onSuccess(response: MoreResponse<Any?>) {
                // On success a fixed confirmation is shown and the activity is closed if one was
                // passed; other codes show the server message, and a failed request shows nothing.
                if(HttpCode.isSuccessCode(response.code)){
                    ToastUtils.show("重置密码成功")
                    avtivity?.finish()
                }else{
                    ToastUtils.show(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<Any?>) {
            }
        })
    }
}
