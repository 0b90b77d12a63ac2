/*
 * Handles a microphone grant the same way as the other microphone listener, and also handles
 * denial. Both denial callbacks only log the denied permissions. A settings dialog is always
 * requested, so the user can grant the microphone from the system settings.
 */
package com.valrotec.module.multiinteract.viewmodel

import android.app.Dialog
import android.content.Context

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.dialog.MicPermissionDialog
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.rtcroom.RtcManager

class RequestMicPermissionListener(
    private val ctx: Context,
    private val callback: (() -> Unit)?,
    private val vm: MultiInteractDetailVM
) : PermissionListener {

    override fun onAllGranted() {
        RtcManager.instance()?.disableAudio()
        RtcManager.instance()?.enableAudio()
        // postDelayed only queues requestMic, so it runs 200 ms after the audio reset and after
        // callback has already returned.
        App.mainHandler.postDelayed({
            vm.requestMic(ctx)
        }, 200)
        LogUtils.debugLogD(
            "requestMicAndCameraPermission",
            "授权录音权限：onAllGranted()"
        )
        callback?.invoke()
    }

    override fun onDenied(deniedList: MutableList<String>) {
        LogUtils.debugLogD(
            "requestMicAndCameraPermission",
            "拒绝录音权限：onDenied()$deniedList"
        )
    }

    override fun alwaysDenied(deniedList: MutableList<String>) {
        LogUtils.debugLogD(
            "requestMicAndCameraPermission",
            "拒绝权限：alwaysDenied()$deniedList"
        )
    }

    override fun needShowJumpSettingDialog(): Boolean {
        return true
    }

    /**
     * Each call builds a new dialog. Confirm dismisses it and then jumps to the app's settings,
     * while cancel only dismisses it.
     */
    override fun getSettingDialog(): Dialog {
        val dialog = MicPermissionDialog(ctx)
        dialog.setMessage("在应用信息->权限->麦克风\n请授予该权限才能使用")
        dialog.setConfirmRunnable {
            dialog.dismiss()
            PermissionHelper.jumpSetting(ctx, 1000)
        }
        dialog.setCancelRunnable {
            dialog.dismiss()
        }
        return dialog
    }
}
