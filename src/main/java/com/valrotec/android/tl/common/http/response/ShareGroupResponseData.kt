package com.valrotec.android.tl.common.http.response

/**
 * Text and picture to share a group with.
 */
class ShareGroupResponseData {
    var groupId: Long = 0L
    var title: String? = null
    var content: String? = null
    var imgPath: String? = null
    var shareUrl: String? = null
    var imgUrl: String? = null
}
