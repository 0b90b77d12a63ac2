/*
 * Shutdown flag codes; isShutdown is true only for 1, so every other value counts as not shut
 * down.
 */
package com.valrotec.android.tl.common.constant

class VoiceRoomShutdownType {
    companion object {
        const val UN_SHUT_DOWN = 0
        const val SHUT_DOWN = 1

        fun isShutdown(type: Int) = type == SHUT_DOWN
    }
}
