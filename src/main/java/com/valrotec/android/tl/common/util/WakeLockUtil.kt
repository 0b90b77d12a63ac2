package com.valrotec.android.tl.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager

/**
 * Wakes the screen (for an incoming call while the app is in the background). The lock is held
 * for a short time and released by itself.
 */
object WakeLockUtil {

    private const val WAKE_TIME_MS = 10 * 1000L

    @SuppressLint("InvalidWakeLockTag", "WakelockTimeout")
    @JvmStatic
    fun wakeLock(context: Context) {
        val pm = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return
        if (pm.isInteractive) return
        @Suppress("DEPRECATION")
        val wakeLock = pm.newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
            "tl:wakeLock"
        )
        wakeLock.acquire(WAKE_TIME_MS)
    }
}
