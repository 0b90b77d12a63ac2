/*
 * Opens the quick phone-binding page from a one-pixel activity, forwarding the WeChat open id,
 * token and auth type taken from its launch intent, then finishes itself.
 */
package com.valrotec.module.login.ui

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OneKeyBindPhoneActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 将窗口靠左放置并缩小为1x1像素
        window.setGravity(Gravity.LEFT)
        var wLp = window.attributes
        wLp.x = 0
        wLp.y = 0
        wLp.height = 1
        wLp.width = 1
        window.attributes = wLp
        // A missing extra, or a null intent, becomes an empty string, so the binding page is still
        // requested with whatever values are present.
        val wechatOpenId = intent?.getStringExtra("LOGIN_QUICK_BIND_PHONE_WECHAT_OPEN_ID") ?: ""
        val wechatToken = intent?.getStringExtra("LOGIN_QUICK_BIND_PHONE_WECHAT_TOKEN") ?: ""
        val authType = intent?.getStringExtra("LOGIN_QUICK_BIND_PHONE_AUTH_TYPE") ?: ""
        // The activity is passed as a WeakReference, and finish runs only after
        // jumpQuickBindPhonePage returns and a further 1000 ms has passed.
        CoroutineHelper.MAIN.launch {
            LoginViewModel.jumpQuickBindPhonePage(WeakReference(this@OneKeyBindPhoneActivity), wechatOpenId, wechatToken, authType)
            delay(1000)
            finish()
        }
    }
}
