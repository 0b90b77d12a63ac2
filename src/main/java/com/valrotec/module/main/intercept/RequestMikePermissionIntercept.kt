/*
 * Interceptor step that asks for RECORD_AUDIO when it is missing, first through
 * MicPermissionDialog and then through PermissionHelper's request. Each user outcome (granted,
 * denied, always denied, or cancelling the dialog) records a BT_AUTHORITY statistic with authority
 * recordAudio and action allow or deny, then calls process(). When intercept finds the permission
 * already held or no context, process() runs without any dialog.
 */
package com.valrotec.module.main.intercept

import android.Manifest
import android.content.Context

import com.valrotec.android.tl.common.dialog.MicPermissionDialog
import com.valrotec.android.tl.common.intercept.BaseInterceptImpl
import com.valrotec.android.tl.common.intercept.InterceptChain
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * @Description RequestMikePermissionIntercept
 */
class RequestMikePermissionIntercept : BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        if (!PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            val context = chain.context?.get()
            if (context != null) {
                requestMikePermissionDialog(context)
            } else {
                process()
            }
        } else {
            process()
        }
    }

    fun requestMikePermissionDialog(context: Context) {
        // This returns without calling process(), so a caller that reaches here with the
        // permission granted has to resume the chain itself; intercept does this before calling.
        if (PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            return
        }
        val dialog = MicPermissionDialog(context)
        dialog.setConfirmRunnable {
            // The explanation dialog is closed before the permission request starts.
            dialog.dismiss()
            PermissionHelper.requestPermission(object : PermissionListener {

                override fun onAllGranted() {
                    StatisticHelper.statistics("BT_AUTHORITY") {
                        it.put("authority", "recordAudio")
                        it.put("action", "allow")
                    }
                    process()
                }

                override fun onDenied(deniedList: MutableList<String>) {
                    super.onDenied(deniedList)
                    StatisticHelper.statistics("BT_AUTHORITY") {
                        it.put("authority", "recordAudio")
                        it.put("action", "deny")
                    }
                    process()
                }

                // A permanent denial is logged the same way as a plain deny.
                override fun alwaysDenied(deniedList: MutableList<String>) {
                    super.alwaysDenied(deniedList)
                    StatisticHelper.statistics("BT_AUTHORITY") {
                        it.put("authority", "recordAudio")
                        it.put("action", "deny")
                    }
                    process()
                }

                override fun needShowJumpSettingDialog(): Boolean {
                    return false
                }
            }, Manifest.permission.RECORD_AUDIO)
        }
        // Cancelling the explanation dialog counts as a deny and skips the permission request.
        dialog.setCancelRunnable {
            StatisticHelper.statistics("BT_AUTHORITY") {
                it.put("authority", "recordAudio")
                it.put("action", "deny")
            }
            process()
        }
        dialog.show()
    }
}
