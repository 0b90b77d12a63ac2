/*
 * Anchor-side room view model that hands out RTC video surfaces: a remote one by user id, and a
 * local camera one requested from the camera-permission callback.
 */
package com.valrotec.module.base.viewmodel

import android.content.Context
import android.view.SurfaceView

import com.valrotec.android.tl.common.util.PermissionUtil
import com.valrotec.module.rtcroom.RtcManager

class BaseAnchorViewModel : BaseRoomViewModel() {
    fun requestRemoteVideoSurfaceView(uId: Int): SurfaceView? {
        return RtcManager.instance()?.requestSurfaceView(uId)
    }

    fun requestLocalVideoSurfaceView(ctx: Context): SurfaceView? {
        var localSurfaceView: SurfaceView? = null
        //开启摄像头，绑定surfaceview
        PermissionUtil.requestCameraPermission(ctx) {
            // The method returns whatever localSurfaceView holds when requestCameraPermission
            // returns.
            localSurfaceView = RtcManager.instance()?.requestSurfaceView()
        }

        return localSurfaceView
    }

    override fun init() {

    }
}
