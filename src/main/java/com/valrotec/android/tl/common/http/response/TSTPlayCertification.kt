package com.valrotec.android.tl.common.http.response

/**
 * STS credentials for the video player.
 */
class TSTPlayCertification {
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var securityToken: String? = null
    var expiration: String? = null
}
