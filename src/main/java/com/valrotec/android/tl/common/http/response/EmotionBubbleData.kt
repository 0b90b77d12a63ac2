package com.valrotec.android.tl.common.http.response

/**
 * A mood bubble posted in an ultra group.
 */
class EmotionBubbleData {
    var id: String = ""
    var userId: String = ""
    var rcUserCode: String? = null
    var avatar: String? = null
    var content: String = ""
    var popUpTime: String = ""
    var distanceLast: String? = null
}
