package com.valrotec.android.tl.common.event

/**
 * 聊天圈打赏事件
 */
class ChatCircleRewardEvent(
    var targetRcUserCode: String?,
    var momentUrlsWithSuffix: String?,
    var momentUrls: String?,
    var giftUrl: String?,
    var name: String?,
    var giftNum: Int,
    var chatCircleContent: String,
    var svgPath: String,
    var momentId: Long
)
