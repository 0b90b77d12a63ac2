/*
 * Mutable fields default to gift id zero, one gift, an empty channel and no receivers.
 */
package com.valrotec.android.tl.common.http.request

class ReferrerPresentGiftRequestBean {
    //礼物id
    var giftId: Long? = 0;

    //礼物数量
    var giftNum = 1

    //私聊id
    var channelName = ""

    //目标用户
    var receiveUserId: MutableList<String> = ArrayList()

}
