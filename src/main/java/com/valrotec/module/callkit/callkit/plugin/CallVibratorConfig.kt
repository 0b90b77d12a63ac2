/*
 * Starts a vibration pattern when a call is placed or received, and cancels it when the call
 * connects or ends. One lazily built instance serves as both kinds of call listener.
 */
package com.valrotec.module.callkit.callkit.plugin

import android.view.View
import com.valrotec.android.tl.common.vibrator.Vibrator
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.callkit.callkit.dispatcher.ITLReceivedCallListener
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession

class CallVibratorConfig private constructor() : ITLCallListener, ITLReceivedCallListener {
    companion object {
        val myself by lazy { CallVibratorConfig() }
    }

    private fun vibrate() {
        //开启震动
        Vibrator.vibrate(longArrayOf(200, 400, 600, 800))
    }

    /**
     * Called on both connect and disconnect, so a call that ends without being answered still
     * stops vibrating.
     */
    private fun cancelVibrate() {
        //取消震动
        Vibrator.cancelVibrate()
    }

    /**
     * Outgoing and incoming calls use the same pattern, so both get identical vibration until the
     * call connects or ends.
     */
    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {
        vibrate()
    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {

    }

    override fun onCallConnecting(callSession: TLCallSession) {

    }

    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {
        cancelVibrate()
    }

    override fun onCallDisconnected(
        callSession: TLCallSession,
        disconnectedReason: TLCallDisconnectedReason
    ) {
        cancelVibrate()
    }

    override fun onNoPermission(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onTargetCameraDisabled(disabled: Boolean) {

    }

    override fun onReceivedCall(callSession: TLCallSession, localSurfaceView: View?) {
        vibrate()
    }
}
