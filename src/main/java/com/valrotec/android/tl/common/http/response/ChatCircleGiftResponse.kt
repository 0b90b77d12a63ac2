/*
 * Holder of one gift's fields; numbers default to 0, and text fields, including the image, svg and
 * mp4 paths, default to null.
 */
package com.valrotec.android.tl.common.http.response

/**
 * A gift that can be given on a moment.
 */
class ChatCircleGiftResponse {
    var id: Long = 0L
    var name: String? = null
    var imgPath: String? = null
    var svgPath: String? = null
    var mp4Path: String? = null
    var mp4Alpha: Int = 0
    var mp4Show: Int = 0
    var mp4Width: Int = 0
    var mp4High: Int = 0
    var specialEffects: Int = 0
    var liaoMoney: Int = 0
    var recommend: Int = 0
    var content: String? = null
}
