/*
 * A singleton that holds at most one system Ringtone, created from App.context. Each play call
 * replaces the held instance, and stopAudio stops and releases whichever one is current.
 */
package com.valrotec.android.tl.common.ringtone

import android.media.RingtoneManager
import android.net.Uri
import com.valrotec.android.tl.common.App

/**
 * 提示音
 */
object Ringtone {

    // 系统铃声
    private var ringtone: android.media.Ringtone? = null

    /**
     * 播放铃声
     */
    fun playRingTone(defaultRingtoneUri: Uri) {
        ringtone = RingtoneManager.getRingtone(App.context, defaultRingtoneUri)
        ringtone?.play()
    }

    fun playAudio() {
        val defaultRingtoneUri =
            RingtoneManager.getActualDefaultRingtoneUri(App.context, RingtoneManager.TYPE_ALL)
        ringtone = RingtoneManager.getRingtone(App.context, defaultRingtoneUri)
        // Plays only when a default URI exists and a ringtone could be created for it.
        if (defaultRingtoneUri != null && ringtone != null) {
            ringtone?.play()
        }
    }

    /**
     * 停止播放铃声
     */
    fun stopAudio() {
        ringtone?.stop()
        // Clearing the field makes a repeated stopAudio call do nothing.
        ringtone = null
    }
}
