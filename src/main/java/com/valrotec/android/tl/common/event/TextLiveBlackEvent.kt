package com.valrotec.android.tl.common.event

import io.rong.imlib.model.Message

/**
 * 文本语聊
 * 拉黑通知，消息内容为 TextLiveBlackMessage2Msg（extraContent 为 BalckBean）
 */
class TextLiveBlackEvent(
    val message: Message?
)
