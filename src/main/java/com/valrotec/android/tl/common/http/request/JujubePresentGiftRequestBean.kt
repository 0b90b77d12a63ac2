/*
 * Describes one gift send, using string ids for the gift and the receiver and a count starting at
 * 1.
 */
package com.valrotec.android.tl.common.http.request

/**
 * 送礼物
 */
class JujubePresentGiftRequestBean {
    var giftId: String = ""
    var giftNum: Int = 1
    var toUserId: String = ""
}
