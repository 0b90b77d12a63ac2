/*
 * Interceptor step that shows NotificationDialog while notifications are off and the user has not
 * closed the tip in ConfigManager. Otherwise it dismisses any earlier dialog and calls process().
 */
package com.valrotec.module.main.intercept

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.NotificationDialog
import com.valrotec.android.tl.common.intercept.BaseInterceptImpl
import com.valrotec.android.tl.common.intercept.InterceptChain

/**
 * 描述：检查通知权限
 */
class RequestNotificationIntercept : BaseInterceptImpl() {

    private var notificationDialog: NotificationDialog? = null

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        val context = chain.context?.get()
        if (context != null) {
            requestNotifyPermission(context)
        } else {
            process()
        }
    }

    fun requestNotifyPermission(context: Context) {
        // The dialog is built once, with the first context, and reused on later calls.
        if (notificationDialog == null) {
            notificationDialog = NotificationDialog(context)
        }
        if (!NotificationManagerCompat.from(context)
                .areNotificationsEnabled() && !ConfigManager.isCloseOpenNotificationTip
        ) {
            // process() is not called while the dialog shows; the chain resumes only when
            // requestNotifyPermission runs again and this condition no longer holds.
            notificationDialog?.show()
        } else {
            notificationDialog?.dismiss()
            process()
        }
    }

}
