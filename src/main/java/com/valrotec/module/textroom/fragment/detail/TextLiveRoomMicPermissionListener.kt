/*
 * Handles the result of a microphone permission request for the text live room detail screen. When
 * every permission is granted it leaves any current RTC channel, joins again through the
 * fragment's view model, requests the mic and shows the resulting mic state on the bottom bar.
 * Denials are only logged, and a settings dialog is offered instead.
 */
package com.valrotec.module.textroom.fragment.detail

import android.app.Dialog
import android.content.Context

import com.valrotec.android.tl.common.dialog.MicPermissionDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.rtcroom.RtcManager

class TextLiveRoomMicPermissionListener(
    private val ctx: Context,
    private val fragment: TextLiveRoomDetailFragment
): PermissionListener {
    override fun onAllGranted() {
        // Leaves first so that the join below starts fresh; when RtcManager.instance() is null,
        // nothing is left and the join still runs.
        RtcManager.instance()?.leaveChannel()
        fragment.mViewModel.joinRtcChannel(ctx)
        fragment.mViewModel.requestMic(ctx)
        // Reads micOnOff only after requestMic has returned, so the bar reflects that call.
        fragment.mBinding.clLiveRoomBottom.setMikeState(fragment.mViewModel.micOnOff)
        log("已经有麦克风权限 onAllGranted ")
    }

    override fun onDenied(deniedList: List<String>) {
        LogUtils.debugLogD("requestMicAndCameraPermission","拒绝录音权限：onDenied()$deniedList")
    }

    override fun getSettingDialog(): Dialog? {
        // Builds a new dialog on each call: confirm dismisses it and opens the app settings with
        // request code 1000, while cancel only dismisses it.
        MicPermissionDialog(ctx).apply {
            setConfirmRunnable {
                dismiss()
                PermissionHelper.jumpSetting(ctx, 1000)
            }
            setCancelRunnable {
                dismiss()
            }
        }.also {
            return it
        }
    }

    /**
     * 是否需要弹出跳转设置权限的弹窗
     */
    override fun needShowJumpSettingDialog(): Boolean {
        return true
    }

    override fun alwaysDenied(deniedList: List<String>) {
        LogUtils.debugLogD("requestMicAndCameraPermission","拒绝权限：alwaysDenied()$deniedList")
    }
}
