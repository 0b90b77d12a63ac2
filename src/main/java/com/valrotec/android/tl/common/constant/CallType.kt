package com.valrotec.android.tl.common.constant

/**
 * Call media type codes: 0 is a voice call, 1 a video call.
 */
object CallType {
    const val CALL_TYPE_VOICE_CALL = 0
    const val CALL_TYPE_VIDEO_CALL = 1
}
