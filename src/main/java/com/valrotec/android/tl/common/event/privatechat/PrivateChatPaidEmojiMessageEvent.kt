package com.valrotec.android.tl.common.event.privatechat

/**
 * 私聊付费表情包事件
 *
 * @property isSender 表情包消息是否为发送者发送的
 * @property svgPath 表情包svg路径
 * @property senderRcUserCode 发送者融云userId
 * @property targetRcUserCode 接收者融云userId
 */
class PrivateChatPaidEmojiMessageEvent(
    val isSender: Boolean,
    val svgPath: String,
    val senderRcUserCode: String,
    val targetRcUserCode: String
)
