/*
 * A mutable holder of one gift's display data: image, SVG and MP4 paths, MP4 size and flags, price
 * and type. Numeric fields default to 0.
 */
package com.valrotec.android.tl.common.bean.referrer

/**
 * A gift of the referrer (live) room.
 */
class ReferrerGiftResponse {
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
    var type: Int = 0
    var shengMoneyText: String? = null
}
