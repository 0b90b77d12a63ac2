/*
 * Gift send request in which sceneSourceType stays null unless set and wxGift is an int flag
 * starting at 0.
 */
package com.valrotec.android.tl.common.http.request

class GiftSendRequestBean {
    var giftId = 0L
    var sceneSourceType : Int? = null

    //是否微信礼物
    var wxGift = 0
    var giftCount = 1
    var fromUserCode = ""
    var toUserCode = ""
}
