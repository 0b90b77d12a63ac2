package com.valrotec.android.tl.common.http.response

/**
 * A mood bubble posted in an ultra group.
 */
class EmotionBubbleData {
    var id: String? = null
    var userId: String? = null
    var rcUserCode: String? = null
    var avatar: String? = null
    var content: String? = null
    var popUpTime: Long = 0L
    var distanceLast: Long = 0L
}
