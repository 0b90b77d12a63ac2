/*
 * Summarizes a received gift: its image, name, total count and sender details.
 */
package com.valrotec.android.tl.common.http.response

class GiftSendReceiveResponseData {
    var senderOnline: Int = 1
    var giftImg: String = ""
    var giftName: String = ""
    var allCount: Int = 0
    var giftId: Long = 0L
    var senderImg : String=""
}
