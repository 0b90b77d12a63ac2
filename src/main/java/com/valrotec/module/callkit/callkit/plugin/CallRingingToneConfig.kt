/*
 * Plays the default ringtone in a loop while a call rings in or goes out, and puts the audio
 * routing back once the call connects or ends. Incoming and outgoing callbacks lead to
 * playRingTone, which registers a speaker observer, starts a looping MediaPlayer, switches to
 * communication mode with the speaker on, saves and silences the music stream, and requests audio
 * focus. Connect and disconnect lead to stopRingtone, which releases the player, restores the
 * saved volume and removes the observer; disconnect also abandons focus. The single shared
 * instance keeps the player, the saved volume and the observer between these calls.
 */
package com.valrotec.module.callkit.callkit.plugin

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.view.View
import androidx.lifecycle.Observer
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.callkit.callkit.dispatcher.ITLReceivedCallListener
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession

class CallRingingToneConfig private constructor() : ITLCallListener, ITLReceivedCallListener {
    companion object {
        /**
         * One lazily built instance, so the player and saved volume that stop uses are the ones
         * that play set.
         */
        val myself by lazy { CallRingingToneConfig() }
    }

    /**
     * Set by playRingTone and cleared by stopRingtone; null means there is nothing to stop, so a
     * second stop skips the release.
     */
    private var mediaPlayer: MediaPlayer? = null

    //音频管理器
    private val audioManager =
        App.app.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    //记录当前的音量大小
    private var volume = -1

    //audio焦点回调 audio是否能发声
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        log("onAudioFocusChange", focusChange.toString())
        // Only focus losses are looked at; a loss while in call or communication mode is just
        // logged, and playback goes on.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            //失去焦点
            if (audioManager.mode == AudioManager.MODE_IN_CALL || audioManager.mode == AudioManager.MODE_IN_COMMUNICATION) {
                log("onAudioFocusChange", focusChange.toString())
            }
        }
    }

    /**
     * 启动铃声
     * 启动铃声后保存当前媒体音量
     * 然后再将媒体音量设置为0
     */
    private fun playRingTone() {
        // When this config flag is off, nothing is played and no audio setting is touched.
        if (ConfigManager.callRingToneAppAlive.not()) {
            return
        }
        try {
            // LiveData.observeForever must run on the main thread, so the registration is posted
            // instead of being made here.
            App.mainHandler.post {
                //监听扬声器切换成功回调
                TLCallManager.myself.speakerLiveData.observeForever(observer)
            }
            //获取铃声uri
            val ringTone = RingtoneManager.getActualDefaultRingtoneUri(App.context, RingtoneManager.TYPE_ALL)

            //初始化MediaPlayer
            val mediaPlayer = MediaPlayer()
            // Stored before setup, so stopRingtone can still release it if setDataSource or
            // prepare throws; the finally block still changes mode, volume and focus in that case.
            this.mediaPlayer = mediaPlayer
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
            mediaPlayer.setDataSource(App.context, ringTone)
            mediaPlayer.isLooping = true
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
        }finally {

            //设置当前是 通话模式
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            //记录当前的音量大小
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            //开启外放
            audioManager.isSpeakerphoneOn = true
            //将媒体音量设为0
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
            //请求音频焦点
            audioManager.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }

    /**
     * 停掉铃声
     */
    private fun stopRingtone() {
        // Runs on both connect and disconnect; on the second run the player is null and volume is
        // -1, so only the speaker reset and the observer removal repeat.
        log("stopRingtone", mediaPlayer.toString())
        mediaPlayer?.apply {
            // stop throws IllegalStateException if the player never started; reset and release
            // still run after it.
            try {
                stop()
            } catch (e: IllegalStateException) {
            }
            reset()
            release()
            mediaPlayer = null
        }
        //还原免提模式配置
        enableSpeaker()
        //恢复之前的音量大小
        if (volume >= 0) {
            // Example: music volume 7 was saved and set to 0 on play; here it goes back to 7, and
            // volume becomes -1 so a later call cannot restore a stale value.
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                volume,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )
            volume = -1
        }
        App.mainHandler.post {
            //移除 监听器
            TLCallManager.myself.speakerLiveData.removeObserver(observer)
        }
    }

    //开启免提模式
    private fun enableSpeaker() {
        // Leaves the communication mode set by playRingTone but keeps the speaker on.
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isSpeakerphoneOn = true
    }

    //关闭免提模式
    private fun disableSpeaker() {
        audioManager.mode = AudioManager.MODE_IN_CALL
        audioManager.isSpeakerphoneOn = false
    }

    //扬声器状态改变回调
    private val observer = Observer<Boolean> {
        //处于通话状态1或3时 根据扬声器状态切换免提
        if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_RINGING ||
            TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING
        ) {
            // true from speakerLiveData puts the speaker on in normal mode; false routes to the
            // earpiece in call mode.
            if (it) {
                enableSpeaker()
            } else {
                disableSpeaker()
            }
        }
    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {

    }

    override fun onCallConnecting(callSession: TLCallSession) {

    }

    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {
        stopRingtone()
    }

    override fun onCallDisconnected(
        callSession: TLCallSession,
        disconnectedReason: TLCallDisconnectedReason
    ) {
        // Focus is only given up on disconnect; connect stops the ringtone but keeps focus.
        stopRingtone()
        audioManager.abandonAudioFocus(audioFocusListener)
    }

    override fun onNoPermission(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onTargetCameraDisabled(disabled: Boolean) {

    }

    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {
        // Outgoing and incoming calls share the same ringtone path.
        playRingTone()
    }

    override fun onReceivedCall(callSession: TLCallSession, localSurfaceView: View?) {
        playRingTone()
    }
}
