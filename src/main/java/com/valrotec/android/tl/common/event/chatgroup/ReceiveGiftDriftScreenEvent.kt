package com.valrotec.android.tl.common.event.chatgroup

/**
 * 接受到礼物消息弹幕事件
 */
data class ReceiveGiftDriftScreenEvent(
    var fromAvatar: String = "", // 发送者头像
    var fromNickName: String = "", // 发送者名称
    var toNickName: String = "", // 接收者名称
    var giftUrl: String = "", // 礼物图片
    var giftNumber: Int = 1 // 礼物数量
)
