package com.valrotec.android.tl.common.http.request

/**
 * 私聊赠送礼物
 */

class PrivateChatGifPayRequestBean(
    var giftId: String,
    var giftNum: Int,
    var receiveUserId: List<String>
)
