/*
 * Describes a gifted item: id, name, price, image, SVG and MP4 resource paths, MP4 size and effect
 * flags.
 */
package com.valrotec.android.tl.common.bean.privatechat

/**
 * 赠送礼物的消息bean
 */
class MessageGiftBean {

    var id: Long? = null

    var imgPath: String = ""

    var liaoMoney: Number = 0

    var name: String = ""

    var mp4Alpha: Int = -1

    var mp4Path: String = ""

    var mp4Show: Int = -1

    var mp4Width: Int = 0

    var mp4High: Int = 0

    var svgPath: String = ""

    var specialEffects: Int = 0
}
