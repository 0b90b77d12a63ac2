package com.valrotec.android.tl.common.http.response

/**
 * The latest moment shown on a user card.
 */
class LatestDynamicData {
    var id: Long = 0L
    var content: String? = null
    var imgPath: String? = null
    var uploadType: Int = 0
}
