/*
 * Ties the app's audio focus to the call lifecycle. It asks for voice-call focus when a call goes
 * out, is received, or reports onNoPermission, and gives focus back when the call disconnects. The
 * request and the release use the same listener object, which AudioManager uses to match the
 * release to the request. Connection, join and camera events do nothing here.
 */
package com.valrotec.module.callkit.callkit.plugin

import android.content.Context
import android.media.AudioManager
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.callkit.callkit.dispatcher.ITLReceivedCallListener
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession

class AudioFocus : ITLCallListener, ITLReceivedCallListener {

    /**
     * The AudioManager is looked up once, from the application context, when the instance is
     * built.
     */
    private val audioManager =
        App.app.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * This listener only logs focus changes; it does not pause or duck audio. It also identifies
     * this holder to AudioManager.
     */
    private val audioFocusListener = object : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChanage: Int) {
            log("onAudioFocusChange", focusChanage.toString())
        }
    }

    /**
     * AUDIOFOCUS_GAIN on STREAM_VOICE_CALL asks for focus of unknown duration for call audio.
     * Repeated calls reuse the same listener.
     */
    private fun request() {
        audioManager.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_VOICE_CALL,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }


    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {
        request()
    }

    override fun onCallConnecting(callSession: TLCallSession) {

    }


    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {

    }

    override fun onTargetCameraDisabled(disabled: Boolean) {

    }

    /**
     * This releases the focus taken in request(), whatever the disconnect reason.
     */
    override fun onCallDisconnected(
        callSession: TLCallSession,
        disconnectedReason: TLCallDisconnectedReason
    ) {
        audioManager.abandonAudioFocus(audioFocusListener)
    }

    override fun onReceivedCall(callSession: TLCallSession, localSurfaceView: View?) {
        request()
    }

    /**
     * A missing permission still takes focus, just like an outgoing or received call.
     */
    override fun onNoPermission(callSession: TLCallSession, localSurfaceView: View?) {
        request()
    }

}
