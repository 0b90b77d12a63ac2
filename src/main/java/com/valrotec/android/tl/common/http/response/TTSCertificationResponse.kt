package com.valrotec.android.tl.common.http.response

/**
 * Access token of the speech (TTS) service.
 */
class TTSCertificationResponse {
    /**
     * Never null to callers: a response without one keeps an empty token.
     */
    var accessToken: AccessToken = AccessToken()
    var appKey: String? = null
    var voiceName: String? = null
    var expireTime: Long = 0L

    /**
     * The token itself and when it expires.
     */
    class AccessToken {
        var token: String? = null
        var expireTime: Long = 0L
    }
}
