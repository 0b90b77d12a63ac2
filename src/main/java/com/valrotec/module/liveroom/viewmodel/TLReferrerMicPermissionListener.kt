/*
 * Microphone permission listener for the referrer room. When every requested permission is
 * granted, it restarts local audio in RtcManager, schedules a mic request on the view model 100 ms
 * later on the main thread, and then runs the optional callback. Denials are only logged. For
 * denials it also asks for a settings dialog that can send the user to the app settings.
 */
package com.valrotec.module.liveroom.viewmodel

import android.app.Dialog
import android.content.Context
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.dialog.MicPermissionDialog
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.rtcroom.RtcManager

class TLReferrerMicPermissionListener constructor(
    private val ctx: Context,
    private val callback: (() -> Unit)?,
    private val viewModel: TLReferrerViewModel
) : PermissionListener {
    override fun getSettingDialog(): Dialog {
        val dialog = MicPermissionDialog(ctx)
        // Confirm closes the dialog and opens the system settings with request code 1000; cancel
        // only closes the dialog.
        dialog.setConfirmRunnable {
            dialog.dismiss()
            PermissionHelper.jumpSetting(ctx, 1000)
        }
        dialog.setCancelRunnable { dialog.dismiss() }
        return dialog
    }

    override fun needShowJumpSettingDialog(): Boolean {
        return true
    }

    override fun onAllGranted() {
        //授权麦克风权限
        // 先关闭再开启本地音频，随后延时请求麦克风
        RtcManager.instance()?.disableAudio()
        RtcManager.instance()?.enableAudio()
        // The mic request is posted to run later, so the callback below runs before
        // viewModel.requestMic does.
        App.getMainHandler().postDelayed({ viewModel.requestMic(ctx) }, 100)
        LogUtils.debugLogD("requestMicAndCameraPermission", "授权录音权限：onAllGranted()")
        callback?.invoke()
    }

    override fun alwaysDenied(deniedList: MutableList<String>) {
        LogUtils.debugLogD("requestMicAndCameraPermission",
            "拒绝权限：alwaysDenied()" + deniedList.toString()
        )
    }

    override fun onDenied(deniedList: MutableList<String>) {
        LogUtils.debugLogD("requestMicAndCameraPermission",
            "拒绝录音权限：onDenied()" + deniedList.toString()
        )
    }

}
