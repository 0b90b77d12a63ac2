/*
 * Microphone permission listener whose denial and settings-dialog methods all fall back to the
 * PermissionListener defaults. Once every permission is granted, it restarts RTC audio and runs
 * the optional callback at once. It also asks FullReferrerDetailVM for a mic 200 ms later.
 */
package com.valrotec.module.fullreferrer.vm

import android.app.Dialog
import android.content.Context
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.rtcroom.RtcManager

/**
 * description: 获取麦克风权限，拒绝时使用默认处理
 * @see FullReferrerDetailVMMicPermissionListener
 */
class FullReferrerDetailVMMicPermission2Listener(private val callback: (() -> Unit)?, private val viewModel: FullReferrerDetailVM, private val ctx: Context) :
    PermissionListener {
    override fun alwaysDenied(deniedList: List<String>) {
        super.alwaysDenied(deniedList)
    }

    override fun getSettingDialog(): Dialog {
        return super.getSettingDialog()
    }

    override fun needShowJumpSettingDialog(): Boolean {
        return super.needShowJumpSettingDialog()
    }

    override fun onDenied(deniedList: List<String>) {
        super.onDenied(deniedList)
    }

    override fun onAllGranted() {
        // Disabling and then enabling restarts audio in the RTC engine. When instance() returns
        // null, both calls are skipped.
        RtcManager.instance()?.disableAudio()
        RtcManager.instance()?.enableAudio()
        // The mic request waits at least 200 ms on the main handler, so the callback below always
        // runs before requestMic.
        App.mainHandler.postDelayed({ viewModel.requestMic(ctx) }, 200)
        LogUtils.debugLogD(
            "requestMicAndCameraPermission",
            "授权录音权限：onAllGranted()"
        )
        callback?.invoke()
    }
}
