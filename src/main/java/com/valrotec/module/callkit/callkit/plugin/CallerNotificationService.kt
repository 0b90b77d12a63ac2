/*
 * Starts CallNotificationService for incoming, outgoing and no-permission calls, and stops it on
 * disconnect. It passes the media type and the other user's code to the service through static
 * fields. Unlike the other listeners, it has a public constructor and no shared instance.
 */
package com.valrotec.module.callkit.callkit.plugin

import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.callkit.callkit.dispatcher.ITLReceivedCallListener
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession

class CallerNotificationService :ITLCallListener, ITLReceivedCallListener{

    override fun onReceivedCall(callSession: TLCallSession, localSurfaceView: View?) {
        // The fields are assigned before start, so they hold this call's values when the service
        // is started.
        CallNotificationService.type = callSession.callMediaType
        CallNotificationService.friendRcUserCode = callSession.callerId
        CallNotificationService.start(App.context)
    }

    override fun onCallConnecting(callSession: TLCallSession) {

    }

    override fun onTargetCameraDisabled(disabled: Boolean) {

    }

    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onNoPermission(callSession: TLCallSession, localSurfaceView: View?) {
        CallNotificationService.type = callSession.callMediaType
        CallNotificationService.friendRcUserCode = callSession.callerId
        CallNotificationService.start(App.context)
    }

    override fun onCallDisconnected(
        callSession: TLCallSession,
        disconnectedReason: TLCallDisconnectedReason
    ) {
        // Stops the service however the call ended; the reason is not read.
        CallNotificationService.stop(App.context)
    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {

    }

    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {
        CallNotificationService.type = callSession.callMediaType
        // For an outgoing call the other party is the receiver, so receiverId is passed instead of
        // callerId.
        CallNotificationService.friendRcUserCode = callSession.receiverId
        CallNotificationService.start(App.context)
    }
}
