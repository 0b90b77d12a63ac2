/*
 * Reacts to the microphone permission request made for MultiInteractViewModel. When all
 * permissions are granted, it restarts RTC audio, invokes callback at once and asks the view model
 * for the mic 200 ms later on the main handler. Denials are only logged. The settings dialog
 * either opens system settings or just dismisses.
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

class MultiInteractViewModelMicPermissionListener(
    private val ctx: Context,
    private val callback: (() -> Unit)?,
    private val viewModel: MultiInteractViewModel,
): PermissionListener {
    override fun alwaysDenied(deniedList: MutableList<String>) {
        LogUtils.debugLogD("requestMicAndCameraPermission","拒绝权限：alwaysDenied()${deniedList}")
    }

    override fun getSettingDialog(): Dialog {
        val dialog = MicPermissionDialog(ctx)
        dialog.setConfirmRunnable {
            //前往系统设置开启权限
            dialog.dismiss()
            PermissionHelper.jumpSetting(ctx, 1000)
        }
        dialog.setCancelRunnable {
            dialog.dismiss()
        }
        return dialog
    }

    override fun needShowJumpSettingDialog(): Boolean {
        return true
    }

    override fun onAllGranted() {
        // Disabling and then enabling restarts audio. Both calls are skipped when RtcManager has
        // no instance.
        RtcManager.instance()?.disableAudio()
        RtcManager.instance()?.enableAudio()
        App.getMainHandler().postDelayed({
            viewModel.requestMic(ctx)
        }, 200)
        //授权都可以进行语音连线
        LogUtils.debugLogD("requestMicAndCameraPermission","授权录音权限：onAllGranted()")
        // This runs before requestMic, because requestMic is only posted to run 200 ms later.
        callback?.invoke()
    }

    override fun onDenied(deniedList: MutableList<String>) {
        LogUtils.debugLogD("requestMicAndCameraPermission","拒绝录音权限：onDenied()${deniedList}")
    }
}
