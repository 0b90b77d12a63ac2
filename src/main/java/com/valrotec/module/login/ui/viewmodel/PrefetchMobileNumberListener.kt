/*
 * Stores the result of a mobile-number prefetch in the shared
 * LoginViewModel.mFetchPhoneResultByTimer flag. WechatAuthCallback later reads this flag to choose
 * the bind-phone route for unregistered WeChat users.
 */
package com.valrotec.module.login.ui.viewmodel

import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.loge
import com.valrotec.module.login.FetchMobileNumberListener

class PrefetchMobileNumberListener : FetchMobileNumberListener {

    override fun onSuccess(token: String, phone: String?) {
        LoginViewModel.mFetchPhoneResultByTimer = true
        log("一键登录 mFetchPhoneResultByTimer = true")
    }

    override fun onFailed(msg: String) {
        loge(this, "一键登录 mFetchPhoneResultByTimer = false")
        LoginViewModel.mFetchPhoneResultByTimer = false
    }
}
