package com.valrotec.android.tl.common.http.response

/**
 * A moment in the user's own list.
 */
class DynamicReleaseData {
    var id: Long = 0L
    var content: String? = null
    var imgPath: String? = null
    var uploadType: Int = 0
    var createTime: String? = null
}
