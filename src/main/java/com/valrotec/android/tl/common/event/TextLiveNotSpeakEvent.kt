package com.valrotec.android.tl.common.event

/**
 * 文本语聊
 *
 * 设置单人禁言
 */
class TextLiveNotSpeakEvent(
    var channelName: String,
    var isNotSpeak: Boolean
)
