/*
 * Handles the server's reply to a logout request. A success code finishes logout on the client: it
 * runs the clear-data task unless the logout was forced, signs out of UMeng and posts an event
 * that closes wallet-income pages. An error code and a failed request both call
 * LoginViewModel.handleLogout with false and the server message, but only the error-code path also
 * shows that message as a toast.
 */
package com.valrotec.module.login.ui.viewmodel

import com.valrotec.android.tl.common.event.UserWalletIncomeCloseAllEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.umeng.UMengHelper
import org.greenrobot.eventbus.EventBus

class LogoutCallback(private val forceLogout: Boolean, private val clearDataTask: Runnable) :
    MoreResponseCallback<Any> {

    override fun onSuccess(response: MoreResponse<Any>) {
        if (HttpCode.isSuccessCode(response.code)) {
            // A forced logout skips the supplied task entirely; only the UMeng sign-out and the
            // event still happen.
            if (!forceLogout) {
                clearDataTask.run()
            }
            UMengHelper.logoutUmeng()
            EventBus.getDefault().post(UserWalletIncomeCloseAllEvent())
        } else {
            LoginViewModel.handleLogout(false, response.msg)
            ToastUtils.show(response.msg)
        }
    }

    override fun onFail(response: MoreResponse<Any>) {
        LoginViewModel.handleLogout(false, response.msg)
    }
}
