/*
 * Forwards call-lifecycle callbacks from the call library's ICallListener to an optional
 * ITLCallListener, logging outgoing, connected, disconnected and remote-camera events under the
 * class's simple name. With no listener supplied, every callback only logs or does nothing.
 * Disconnect reasons are looked up again among the enum constants before being forwarded.
 */
package com.valrotec.module.callkit.callkit.dispatcher.agora

import android.view.View
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.calllib.common.ICallListener
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.valrotec.module.rtcroom.RtcManager

/**
 * Agora的通话监听，转发给ITLCallListener
 */
class TLCommonAgoraCallListener @JvmOverloads constructor(
    private val tlCallListener: ITLCallListener? = null,
) : ICallListener {

    private val TAG: String = javaClass.simpleName

    override fun onCallConnecting(callSession: TLCallSession) {
        tlCallListener?.onCallConnecting(callSession)
    }

    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {
        tlCallListener?.onCallOutGoing(callSession, localSurfaceView)
        log(TAG, "onCallOutgoing$localSurfaceView")
    }

    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {
        tlCallListener?.onCallConnected(callSession, localSurfaceView)
        log(TAG, "onCallConnected$localSurfaceView")
    }

    override fun onCallDisconnected(
        callSession: TLCallSession, disconnectedReason: TLCallDisconnectedReason
    ) {
        // Picks the TLCallDisconnectedReason constant whose value matches the incoming one, the
        // last one in declaration order if several share a value. If none matches, the listener is
        // not called, but the log line below still runs.
        TLCallDisconnectedReason.values().lastOrNull { it.value == disconnectedReason.value }?.let {
            tlCallListener?.onCallDisconnected(callSession, it)
        }
        log(TAG, "onCallDisconnected")
    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {
        tlCallListener?.onTargetJoined(mediaType, targetSurfaceView)
    }

    override fun onTargetCameraDisabled(disabled: Boolean) {
        tlCallListener?.onTargetCameraDisabled(disabled)
        log(TAG, "onRemoteCameraDisabled$disabled")
    }

    override fun onRemoteVideoSetting(videoSetting: RtcManager.VideoSetting) {
        tlCallListener?.onRemoteVideoSetting(videoSetting)
    }
}
