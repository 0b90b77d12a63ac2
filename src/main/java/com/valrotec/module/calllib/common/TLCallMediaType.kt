/*
 * Maps integer codes to audio or video call types; valueOf returns null for any code other than 1
 * or 2.
 */
package com.valrotec.module.calllib.common

/**
 * Des :音视频类型
 */
enum class TLCallMediaType(val value: Int) {
    AUDIO(1),
    VIDEO(2);

    companion object {
        @JvmStatic
        fun valueOf(value: Int): TLCallMediaType? {
            return when (value) {
                AUDIO.value -> AUDIO
                VIDEO.value -> VIDEO
                else -> null
            }
        }
    }
}
