package com.valrotec.module.imkit.custommsg.data

/**
 * The "data" object inside the tlExtra of a guided-gift message (PrivateChatSendGiftMsg), read
 * with Gson: the guide text, the favour score and the gifts offered for sending.
 */
class PrivateChatSendGiftData {
    var guideGiftRemarks: String? = null
    var favorableScore: Int? = 0
    var giftList: MutableList<GiftBean>? = null

    /** One gift offered in the message; isSelect is local UI state and not sent by the server. */
    class GiftBean {
        var id: Long? = null
        var name: String = ""
        var imgPath: String = ""
        var svgPath: String? = null
        var liaoMoney: Number = 0
        var mp4Path: String? = null
        var mp4Width: Int = 0
        var mp4High: Int = 0
        var mp4Alpha: Int = 0
        var mp4Show: Int = 0
        var specialEffects: Number? = 0
        var isSelect: Boolean = false
    }
}
