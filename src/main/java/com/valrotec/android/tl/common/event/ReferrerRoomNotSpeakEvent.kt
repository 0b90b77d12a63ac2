package com.valrotec.android.tl.common.event

import io.rong.imlib.model.Message

/**
 * 视频直播间
 * 禁言通知，消息内容为 ReferrerRoomNotSpeakMessage
 */
class ReferrerRoomNotSpeakEvent(
    val message: Message?
)
