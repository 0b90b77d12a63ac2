/*
 * Receives results and UI events from the quick-login page. Only onSuccess and onFailed must be
 * implemented. Every other callback has an empty default body, so implementers override just the
 * button, privacy and lifecycle events they need.
 */
package com.valrotec.module.login

import android.app.Activity

interface QuickLoginListener {
    /**
     * 登录或绑定成功
     */
    fun onSuccess(result: QuickLoginResult)

    /**
     * 登录或绑定失败
     */
    fun onFailed(msg: String?)

    /**
     * 登录或绑定成功，但是用户没拉起登录页
     */
    fun onSuccessButNotFetchLoginPage() {}

    /**
     * 点击了其他按钮
     */
    fun onClickHelp() {}
    fun onClickAccountLogin() {}
    fun onClickWechatLogin() {}
    fun onClickOtherPhoneLogin() {}
    fun onClickClose() {}

    /**
     * 隐私未同意
     */
    fun onPrivacyUncheck() {}

    /**
     * 点击授权页登录按钮
     */
    fun onClickLogin() {}

    /**
     * 授权页生命周期回调
     */
    fun onActivityCreate(activity: Activity?) {}
    fun onActivityResume(activity: Activity?) {}
    fun onActivityDestroy(activity: Activity?) {}
}
