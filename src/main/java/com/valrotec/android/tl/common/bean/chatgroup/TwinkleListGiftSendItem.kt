package com.valrotec.android.tl.common.bean.chatgroup

/**
 * A gift in the gift list of the twinkle dialog.
 */
class TwinkleListGiftSendItem {
    var id: Long = 0L
    var name: String? = null
    var imgPath: String? = null
    var svgPath: String? = null
    var specialEffects: Int = 0
    var liaoMoney: Int = 0
    var selected: Boolean = false
    var giftId: Long = 0L
    var giftName: String? = null
    var imgUrl: String? = null
    var svgaUrl: String? = null
    var price: String? = null
}
