package com.valrotec.android.tl.common.vibrator

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import com.valrotec.android.tl.common.App

/**
 * Vibrates the device with a repeating pattern (the incoming-call vibration) until cancelled.
 */
object Vibrator {

    private val vibrator: android.os.Vibrator?
        get() = App.context.getSystemService(Context.VIBRATOR_SERVICE) as? android.os.Vibrator

    /**
     * pattern: off/on durations in ms, repeated from the start until cancelVibrate.
     */
    @JvmStatic
    fun vibrate(pattern: LongArray) {
        val v = vibrator ?: return
        if (!v.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createWaveform(pattern, 0))
        } else {
            @Suppress("DEPRECATION")
            v.vibrate(pattern, 0)
        }
    }

    @JvmStatic
    fun cancelVibrate() {
        vibrator?.cancel()
    }
}
