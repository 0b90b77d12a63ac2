package com.valrotec.android.tl.common.bean

/**
 * Upload address and credentials for a certification video.
 */
class VideoCertificationBean {
    var uploadAddress: String? = null
    var uploadAuth: String? = null
    var videoId: String? = null
    var requestId: String? = null
}
