/*
 * Microphone permission listener for taking a mic in the full-referrer room. On grant it restarts
 * RTC audio, runs the optional callback at once and schedules FullReferrerDetailVM.requestMic 200
 * ms later. Denials are only logged. needShowJumpSettingDialog returns true, and getSettingDialog
 * builds a dialog that leads to the system permission settings.
 */
package com.valrotec.module.fullreferrer.vm

import android.app.Dialog
import android.content.Context
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.dialog.MicPermissionDialog
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.rtcroom.RtcManager

/**
 * description: 上麦全民推荐获取麦克风权限
 * @see FullReferrerDetailVMMicPermission2Listener
 */
class FullReferrerDetailVMMicPermissionListener(
    private val ctx: Context,
    private val callback: (() -> Unit)?, private val viewModel: FullReferrerDetailVM
) :
    PermissionListener {
    override fun onAllGranted() {
        RtcManager.instance()?.disableAudio()
        RtcManager.instance()?.enableAudio()
        App.mainHandler.postDelayed({ viewModel.requestMic(ctx) }, 200)
        LogUtils.debugLogD(
            "requestMicAndCameraPermission",
            "授权录音权限：onAllGranted()"
        )
        callback?.invoke()
    }

    /**
     * A denial only logs the list, so neither the callback nor a mic request follows.
     */
    override fun onDenied(deniedList: List<String>) {
        LogUtils.debugLogD(
            "requestMicAndCameraPermission",
            "拒绝录音权限：onDenied()$deniedList"
        )
    }

    override fun alwaysDenied(deniedList: List<String>) {
        LogUtils.debugLogD(
            "requestMicAndCameraPermission",
            "拒绝权限：alwaysDenied()$deniedList"
        )
    }

    override fun needShowJumpSettingDialog(): Boolean {
        return true
    }

    override fun getSettingDialog(): Dialog {
        val dialog = MicPermissionDialog(ctx)
        dialog.setMessage("在应用信息->权限->麦克风\n请授予该权限才能使用")
        // Confirm dismisses the dialog first and then opens settings through
        // PermissionHelper.jumpSetting. Cancel only dismisses the dialog.
        dialog.setConfirmRunnable {
            dialog.dismiss()
            PermissionHelper.jumpSetting(
                ctx,
                1000
            )
        }
        dialog.setCancelRunnable { dialog.dismiss() }
        return dialog
    }

}
