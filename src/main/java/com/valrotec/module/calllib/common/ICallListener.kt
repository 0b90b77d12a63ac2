/*
 * Callback contract for the progress of a call, registered through
 * TLCallClient.registerVoIPCallListener, which hands it on to TLLibCallManager. Implementers must
 * supply every method except onRemoteVideoSetting, which does nothing by default.
 */
package com.valrotec.module.calllib.common

import android.view.View
import com.valrotec.module.rtcroom.RtcManager

interface ICallListener {

    /**
     * 拨打成功，等待对方接听
     */
    fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?)

    /**
     * 通话中
     */
    fun onCallConnecting(callSession: TLCallSession)

    /**
     * 对方接听，通话开始
     */
    fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?)

    /**
     * 对方摄像头修改
     */
    fun onTargetCameraDisabled(disabled: Boolean)

    /**
     * 挂断通话
     */
    fun onCallDisconnected(callSession: TLCallSession, disconnectedReason: TLCallDisconnectedReason)

    /**
     * 对方加入
     */
    fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?)

    fun onRemoteVideoSetting(videoSetting: RtcManager.VideoSetting) {}
}
