/*
 * Reacts to the microphone permission result for TextLiveRoomFragment. When all permissions are
 * granted it leaves any current RTC channel, rejoins through the fragment's view model, requests
 * the mic and updates the bottom bar's mic state. Denials are only logged. It also asks for a
 * settings dialog whose confirm button opens the app's settings.
 */
package com.valrotec.module.textroom.fragment

import android.app.Dialog
import android.content.Context

import com.valrotec.android.tl.common.dialog.MicPermissionDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.rtcroom.RtcManager

class MicPermissionListener(private val ctx: Context, private val fragment: TextLiveRoomFragment) : PermissionListener {

    override fun onAllGranted() {

        // If instance() returns null, no channel is left and the join still runs.
        RtcManager.instance()?.leaveChannel()

        fragment.mViewModel.joinRtcChannel(ctx)

        fragment.mViewModel.requestMic(ctx)

        // micOnOff is read only after requestMic returns.
        fragment.mBinding.clLiveRoomBottom.setMikeState(
            fragment.mViewModel.micOnOff
        )

        log("已经有麦克风权限 onAllGranted ")
    }

    override fun onDenied(deniedList: MutableList<String?>) {
        LogUtils.debugLogD(
            "requestMicAndCameraPermission",
            "拒绝录音权限：onDenied()$deniedList"
        )
    }

    override fun alwaysDenied(deniedList: MutableList<String?>) {
        LogUtils.debugLogD(
            "requestMicAndCameraPermission",
            "拒绝权限：alwaysDenied()$deniedList"
        )
    }

    override fun getSettingDialog(): Dialog {
        val dialog = MicPermissionDialog(ctx)
        dialog.setConfirmRunnable {
            dialog.dismiss()
            // Opens settings with request code 1000.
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
}
