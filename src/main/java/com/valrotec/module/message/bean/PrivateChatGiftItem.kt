/*
 * A mutable gift entry. giftCount starts at one, giftId at zero, and the strings start empty.
 */
package com.valrotec.module.message.bean

class PrivateChatGiftItem {
    var giftId = 0L
    var giftName = ""
    var imgUrl = ""
    var svgaUrl = ""
    var giftCount: Int = 1
}
