/*
 * Gift details with the same fields as MessageGiftBean: id, name, Number price, image, SVG and MP4
 * paths and settings.
 */
package com.valrotec.android.tl.common.bean.privatechat

class UnlockWechatGiftBean {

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
