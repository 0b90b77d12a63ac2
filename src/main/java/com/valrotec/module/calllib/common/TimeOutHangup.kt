/*
 * Acts as a call listener that starts a timer when an outgoing call begins and reports a timeout
 * if the call is not connected within the configured delay. onCallOutGoing creates a background
 * HandlerThread and posts a delayed message. onCallConnected cancels that message.
 * onCallDisconnected cancels it and stops the thread.
 */
package com.valrotec.module.calllib.common

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.View

import com.valrotec.module.rtcroom.RtcManager

/**
 * 呼出后在超时时间内未接通时回调超时
 */
class TimeOutHangup(val timeOutListener: TimeOutListener? = null) : ICallListener {

    interface TimeOutListener {
        fun onTimeOut()
    }


    private var timeOutHandler: Handler? = null
    private var timeOutThread: HandlerThread? = null
    private val hangupDelay: Long

    init {
        hangupDelay = TLCallConfig.myself.hangupTimeOut
    }

    private fun create() {
        val thread = HandlerThread(TimeOutHangup::class.java.name)
        thread.start()
        timeOutHandler = object : Handler(thread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Runs on the timer's own thread, not the main thread, so a listener must switch
                // threads before touching UI.
                timeOutListener?.onTimeOut()
            }
        }
        timeOutThread = thread
    }


    private fun destroy() {
        timeOutThread?.apply {
            // quitSafely drops messages due in the future, so a pending timeout cannot fire after
            // destroy. Nulling both fields turns later removeMessages calls into no-ops.
            quitSafely()
            timeOutThread = null
            timeOutHandler = null
        }
    }

    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {
        create()
        timeOutHandler?.apply {
            // With the default config, the message fires 60,000 ms later unless it is removed
            // first.
            sendEmptyMessageDelayed(0, hangupDelay)
        }
    }

    override fun onCallConnecting(callSession: TLCallSession) {
    }

    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {
        timeOutHandler?.apply {
            // The thread keeps running after connection; only onCallDisconnected stops it.
            removeMessages(0)
        }
    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {
    }

    override fun onTargetCameraDisabled(disabled: Boolean) {
    }

    override fun onRemoteVideoSetting(setting: RtcManager.VideoSetting) {
        super.onRemoteVideoSetting(setting)
    }

    override fun onCallDisconnected(
        callSession: TLCallSession,
        disconnectedReason: TLCallDisconnectedReason
    ) {
        timeOutHandler?.apply {
            removeMessages(0)
        }
        destroy()
    }
}
