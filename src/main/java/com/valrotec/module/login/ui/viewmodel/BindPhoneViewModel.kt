/*
 * Holds the WeChat open id and token for the bind-phone screen and forwards them to the SMS
 * binding page. initExtra must run before jumpSmsBindingActivity, or empty strings are passed on.
 * Login results go out as a LoginEvent on the default EventBus.
 */
package com.valrotec.module.login.ui.viewmodel

import android.content.Intent

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.router.PageRouterManager

import org.greenrobot.eventbus.EventBus

class BindPhoneViewModel : BaseViewModel() {
    override fun init() {
    }

    var wechatOpenId = ""
    var wechatToken = ""

    fun postLoginResult(isSuccess: Boolean, msg: String = "") {
        EventBus.getDefault().post(LoginEvent(isSuccess, msg))
    }

    fun initExtra(intent: Intent?) {
        // A missing intent or a missing extra yields an empty string, never null.
        this.wechatOpenId = intent?.getStringExtra("LOGIN_QUICK_BIND_PHONE_WECHAT_OPEN_ID").orEmpty()
        this.wechatToken = intent?.getStringExtra("LOGIN_QUICK_BIND_PHONE_WECHAT_TOKEN").orEmpty()

    }

    fun jumpSmsBindingActivity() {
        PageRouterManager.getIns().navigate("/login/SmsBindingActivity", mapOf<String, Any>(
            "LOGIN_SMS_BINDING_WECHAT_OPEN_ID" to wechatOpenId,
            "LOGIN_SMS_BINDING_WECHAT_TOKEN" to wechatToken
        ))
    }

}
