/*
 * Paged gift query whose read-only status field always sends 0, plus a list of gift type ids.
 */
package com.valrotec.android.tl.common.http.request

/**
 * 加载房间礼物请求
 */
class ChatRoomGiftRequestBean : PageRequestBean() {
    val status = 0//0上架
    var giftTypeId = mutableListOf<Long>()
}
