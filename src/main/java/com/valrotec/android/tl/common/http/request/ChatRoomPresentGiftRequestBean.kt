/*
 * Names the gift, the room, the count (default 1) and the receiving user ids of one gift send.
 */
package com.valrotec.android.tl.common.http.request

/**
 * 房间送礼
 */
class ChatRoomPresentGiftRequestBean {
    var giftId : Long = 0L
    var roomId : Long = 0L
    var giftCount : Int = 1
    var toUserIds = mutableListOf<Long>()

}
