/*
 * Handles the one-tap login page callbacks for the plain login flow. On token success it shows a
 * short loading dialog and passes the token to LoginViewModel. Clicks on password, other-phone and
 * WeChat login proceed directly when the privacy checkbox is checked. Otherwise they show a
 * privacy dialog whose confirm records consent and then performs the same action. Shared state
 * lives in LoginViewModel: mFetchPhoneResultByTimer decides whether onFailed goes to code login or
 * calls jumpQuickLoginInternal, and quickActivityRef tracks the live authorization page.
 */
package com.valrotec.module.login.ui.viewmodel

import android.app.Activity

import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.dialog.PrivacyPolicyDialog2
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.login.QuickLoginListener
import com.valrotec.module.login.QuickLoginResult
import com.valrotec.module.login.util.LoginUtils
import com.valrotec.module.umeng.statistics.StatisticHelper

import java.lang.ref.WeakReference

/**
 * Only a weak reference is held. It is forwarded to handleQuickLoginTokenSuccess and wechatAuth.
 */
class QuickLoginPageListener(
    private val activityRef: WeakReference<Activity>
) : QuickLoginListener {

    /**
     * onSuccess
     * 一键登录取号成功回调
     */
    override fun onSuccess(result: QuickLoginResult) {
        // The loading dialog attaches to whichever Activity is on top, not to activityRef. If
        // there is none, no dialog is shown, but login still proceeds.
        val topActivity = ActivityHelper.getTopActivity()
        if (topActivity != null) {
            val loadingDialog = LoadingDialog(topActivity)
            loadingDialog.setMessage("登录中...")
            loadingDialog.show()
            // The dialog dismisses itself after 600 ms through the decor view's message queue,
            // whether or not the login request has finished.
            topActivity.window.decorView.postDelayed({ loadingDialog.dismiss() }, 600)
        }
        StatisticHelper.statistics(
            "BT_LOGIN"
        ) {
            it.put("action", "oneLogin")
            it.put("inView", "thirdParty")
        }
        LoginViewModel.handleQuickLoginTokenSuccess(
            activityRef,
            result.umengToken, result.umengVerifyId
        )
    }

    /**
     * onSuccessButNotFetchLoginPage
     * 唤起一键登录成功，但是拿不到取号页面回调
     */
    override fun onSuccessButNotFetchLoginPage() {
        // Clearing the flag first means any later onFailed also takes the jumpQuickLoginInternal
        // branch instead of going to code login.
        LoginViewModel.mFetchPhoneResultByTimer = false
        LoginViewModel.jumpQuickLoginInternal()
    }

    /**
     * onClickAccountLogin
     * 点击密码登录
     */
    override fun onClickAccountLogin() {
        StatisticHelper.statistics("BT_TO_PASSWORD_LOGIN") { it.put("fromView", "SDKQuickLoginActivity") }
        // Any pending mJumpSmsLoginTask is removed from mHandler so it cannot run after the user
        // has chosen password login.
        LoginViewModel.mHandler.removeCallbacks(LoginViewModel.mJumpSmsLoginTask)
        // When the checkbox is checked, navigation happens at once. The argument is the same
        // checkbox state, so it is true here.
        if (LoginViewModel.isCheckBoxChecked()) {
            PageRouterManager.getIns().jumpLoginByPwd(LoginViewModel.isCheckBoxChecked())
            return
        }
        val topActivity = ActivityHelper.getTopActivity()
        // A destroyed or finishing top Activity cannot host a dialog, so in that case the click
        // does nothing.
        if (topActivity != null && !topActivity.isDestroyed && !topActivity.isFinishing) {
            val dialog = PrivacyPolicyDialog2(topActivity,
                object : PrivacyPolicyDialog2.Callback {
                    override fun onClickConfirm() {
                        // Consent is stored before navigating, and the jump then reads the
                        // checkbox state again.
                        LoginUtils.setPrivacyState(true)
                        PageRouterManager.getIns().jumpLoginByPwd(LoginViewModel.isCheckBoxChecked())
                    }
                }
            )
            dialog.show()
        }
    }

    /**
     * onClickOtherPhoneLogin
     * 点击其他手机号码登录
     */
    override fun onClickOtherPhoneLogin() {
        // This reuses the password-login event name and tells the two apart with btn=otherPhone.
        StatisticHelper.statistics("BT_TO_PASSWORD_LOGIN") {
            it.put("fromView", "SDKQuickLoginActivity")
            it.put("btn", "otherPhone")
        }
        LoginViewModel.mHandler.removeCallbacks(LoginViewModel.mJumpSmsLoginTask)
        if (LoginViewModel.isCheckBoxChecked()) {
            // true is passed literally because this branch runs only when the checkbox is checked.
            PageRouterManager.getIns().jumpLoginByCode(true)
            return
        }
        val topActivity = ActivityHelper.getTopActivity()
        if (topActivity != null && !topActivity.isDestroyed && !topActivity.isFinishing) {
            val dialog = PrivacyPolicyDialog2(topActivity,
                object : PrivacyPolicyDialog2.Callback {
                    override fun onClickConfirm() {
                        LoginUtils.setPrivacyState(true)
                        PageRouterManager.getIns().jumpLoginByCode(true)
                    }
                }
            )
            dialog.show()
        }
    }

    /**
     * onClickHelp
     * 点击登录页面帮助按钮
     */
    override fun onClickHelp() {
        // The help button only shows a toast.
        super.onClickHelp()
        ToastUtils.show("帮助")
    }

    /**
     * onClickWechatLogin
     * 点击微信登录
     */
    override fun onClickWechatLogin() {
        StatisticHelper.statistics("BT_LOGIN") {
            it.put("action", "wx")
            it.put("inView", "thirdParty")
        }
        if (LoginViewModel.isCheckBoxChecked()) {
            // Unlike the password and other-phone clicks, this path does not remove
            // mJumpSmsLoginTask.
            LoginViewModel.wechatAuth(activityRef, 0)
            return
        }
        val topActivity = ActivityHelper.getTopActivity()
        if (topActivity != null && !topActivity.isDestroyed && !topActivity.isFinishing) {
            val dialog = PrivacyPolicyDialog2(topActivity,
                object : PrivacyPolicyDialog2.Callback {
                    override fun onClickConfirm() {
                        LoginUtils.setPrivacyState(true)
                        LoginViewModel.wechatAuth(activityRef, 0)
                    }
                }
            )
            dialog.show()
        }

    }

    /**
     * onClickClose
     * 一键登录页面关闭
     */
    override fun onClickClose() {
        super.onClickClose()
        // Here the page is closed before the failure is reported, which is the reverse of the
        // bind-phone listener's order.
        LoginUtils.closeQuickLoginPage()
        LoginViewModel.handleLoginFailed()
    }

    /**
     * onPrivacyUncheck
     * 隐私条款未勾选
     */
    override fun onPrivacyUncheck() {
        // 同意隐私协议
        val topActivity = ActivityHelper.getTopActivity()
        // Instead of a toast, a privacy dialog is shown. Confirming it records consent and calls
        // getVerifyToken again.
        if (topActivity != null && !topActivity.isDestroyed && !topActivity.isFinishing) {
            val dialog = PrivacyPolicyDialog2(topActivity,
                object : PrivacyPolicyDialog2.Callback {
                    override fun onClickConfirm() {
                        LoginUtils.setPrivacyState(true)
                        LoginUtils.getVerifyToken()
                    }
                }
            )
            dialog.show()
        }
    }

    /**
     * onFailed
     * 一键登录取号失败回调
     */
    override fun onFailed(msg: String?) {
        // 一键登录失败，跳转到验证码登录页面
        if (LoginViewModel.mFetchPhoneResultByTimer) {
            // With the flag set, a failure falls back to code login and carries the checkbox
            // state. Once onSuccessButNotFetchLoginPage has cleared the flag, the else branch
            // calls jumpQuickLoginInternal instead.
            log(LoginViewModel.TAG, "一键登录失败，$msg")
            PageRouterManager.getIns().jumpLoginByCode(LoginViewModel.isCheckBoxChecked())
        } else {
            LoginViewModel.jumpQuickLoginInternal()
        }

    }

    /**
     * onActivityCreate
     * 一键登录授权页面创建时回调，参数为对应 Activity，请不要引起内存泄露
     */
    override fun onActivityCreate(activity: Activity?) {
        // Unlike the bind-phone listener, this does not call super. It stores only a weak
        // reference to the authorization page.
        LoginViewModel.quickActivityRef = WeakReference(activity)
    }

    /**
     * onActivityDestroy
     * 一键登录授权页面销毁时回调，参数为对应 Activity
     */
    override fun onActivityDestroy(activity: Activity?) {
        LoginViewModel.quickActivityRef?.clear()
        // Nulling after clear leaves LoginViewModel with no reference to a destroyed page.
        LoginViewModel.quickActivityRef = null
    }
}
