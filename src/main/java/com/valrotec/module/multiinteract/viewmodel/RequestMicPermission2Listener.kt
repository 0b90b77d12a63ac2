/*
 * When the microphone permission is granted, it resets audio by disabling and then enabling it in
 * the RTC manager. It then schedules vm.requestMic 200 ms later on the main handler and runs the
 * callback at once, so the callback runs before requestMic does.
 */
package com.valrotec.module.multiinteract.viewmodel

import android.content.Context

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.rtcroom.RtcManager

class RequestMicPermission2Listener(
    private val callback: (() -> Unit)?,
    private val vm: MultiInteractDetailVM,
    private val ctx: Context
) : PermissionListener {

    override fun onAllGranted() {
        RtcManager.instance()?.disableAudio()
        RtcManager.instance()?.enableAudio()
        App.mainHandler.postDelayed({
            vm.requestMic(ctx)
        }, 200)
        LogUtils.debugLogD(
            "requestMicAndCameraPermission",
            "授权录音权限：onAllGranted()"
        )
        callback?.invoke()
    }
}
