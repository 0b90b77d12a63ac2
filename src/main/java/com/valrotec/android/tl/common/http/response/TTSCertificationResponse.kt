package com.valrotec.android.tl.common.http.response

/**
 * Access token of the speech (TTS) service.
 */
class TTSCertificationResponse {
    var accessToken: String? = null
    var appKey: String? = null
    var voiceName: String? = null
    var expireTime: Long = 0L
}
