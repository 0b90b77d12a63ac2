/*
 * Stops calls while ConfigManager.isTeenModel is set by showing a tip dialog on the chain's
 * activity; otherwise it passes to the next interceptor.
 */
package com.valrotec.module.callkit.callkit.interceptor

import android.app.Activity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.UnAvailableTipDialog
import java.lang.ref.WeakReference

/**
 * @description: 青少年模式拦截器
 */
class TeenModeInterceptor : CallInterceptorImpl() {
    override fun intercept(chain: CallInterceptChain) {
        super.intercept(chain)
        if (ConfigManager.isTeenModel) {
            showUnAvailableTipDialog(chain.activity)
        } else {
            chain.startChain()
        }
    }

    private var unAvailableTipDialog: UnAvailableTipDialog? = null
    private fun showUnAvailableTipDialog(activity: WeakReference<Activity>?) {
        // With no activity reference or a collected activity nothing is shown, and the chain still
        // stays stopped.
        activity?.get()?.let {
            // Built once and kept, so later intercepts reuse it and the isShowing check avoids a
            // second show.
            if (unAvailableTipDialog == null) unAvailableTipDialog = UnAvailableTipDialog(it)
            unAvailableTipDialog?.apply {
                if (!isShowing) show()
            }
        }
    }
}
