package com.valrotec.module.liveroom.bean

/**
 * One gift of the text live room's gift pages, built from a GiftResponseData; [selected] marks
 * the gift chosen on its page.
 */
class TextLiveGiftSendItem {
    var giftId: Long = 0
    var giftName: String? = null

    /** Price in 聊币; null when the server sent none. */
    var price: Int? = null
    var imgUrl: String? = null
    var svgaUrl: String? = null
    var mp4Path: String = ""
    var mp4Width: Int = 0
    var mp4High: Int = 0
    var mp4Alpha: Int = -1
    var mp4Show: Int = -1
    var specialEffects: Int = 0

    var selected: Boolean = false

    /** The same flag as [selected], under the name the gift page uses. */
    var isSelected: Boolean
        @JvmName("isSelectedFlag") get() = selected
        @JvmName("setSelectedFlag") set(value) {
            selected = value
        }
}
