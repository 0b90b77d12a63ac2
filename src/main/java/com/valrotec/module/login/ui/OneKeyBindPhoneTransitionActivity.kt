/*
 * Transition screen for the quick bind-phone flow. It shows a loading message, reads the WeChat
 * open id, token and auth type from the intent extras, and passes them to
 * LoginViewModel.jumpQuickBindPhonePage on the main coroutine scope. About one second after that
 * call returns, it dismisses the loading message and finishes itself, without checking the outcome
 * of the call.
 */
package com.valrotec.module.login.ui

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.login.BR
import com.valrotec.module.login.R
import com.valrotec.module.login.databinding.ActivityOneKeyBindPhoneTransitionBinding
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.login.ui.viewmodel.OneKeyBindPhoneTransitionViewModel

import java.lang.ref.WeakReference

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = RouterPath.PAGE_ONE_KEY_BIND_PHONE_TRANSITION)
class OneKeyBindPhoneTransitionActivity :
    BaseActivity<ActivityOneKeyBindPhoneTransitionBinding, OneKeyBindPhoneTransitionViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_one_key_bind_phone_transition

    override fun getBindingVariable(): Int = BR.oneKeyBindPhoneTransitionViewModel

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        showLoading("正在登录中...")
        // A missing extra or a null intent becomes an empty string, so the call below never
        // receives null.
        val wechatOpenId = intent?.getStringExtra("LOGIN_QUICK_BIND_PHONE_WECHAT_OPEN_ID") ?: ""
        val wechatToken = intent?.getStringExtra("LOGIN_QUICK_BIND_PHONE_WECHAT_TOKEN") ?: ""
        val authType = intent?.getStringExtra("LOGIN_QUICK_BIND_PHONE_AUTH_TYPE") ?: ""
        CoroutineHelper.MAIN.launch {
            // Inside apply, this is the WeakReference, so the activity reaches
            // jumpQuickBindPhonePage only through a weak reference.
            WeakReference<Activity>(this@OneKeyBindPhoneTransitionActivity).apply {
                LoginViewModel.jumpQuickBindPhonePage(
                    this,
                    wechatOpenId,
                    wechatToken,
                    authType
                )
            }
            // Keeps this page and its loading message up for one second after the jump call before
            // closing.
            delay(1000)
            dismissLoading()
            finish()
        }
    }
}
