/*
 * Lifecycle callbacks for one call, from outgoing or connecting through connected to disconnected,
 * along with remote camera and video-setting events; CallEventDispatcher implements this interface
 * and relays each event to its registered implementations.
 */
package com.valrotec.module.callkit.callkit.dispatcher

import android.view.View
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.valrotec.module.rtcroom.RtcManager

interface ITLCallListener {
    fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?)

    fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?)

    fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?)

    fun onTargetCameraDisabled(disabled: Boolean)

    fun onCallDisconnected(callSession: TLCallSession, disconnectedReason: TLCallDisconnectedReason)

    fun onCallConnecting(callSession: TLCallSession)
    /**
     * Has an empty default body, so implementers may skip it.
     */
    fun onRemoteVideoSetting(videoSetting: RtcManager.VideoSetting) {

    }
}
