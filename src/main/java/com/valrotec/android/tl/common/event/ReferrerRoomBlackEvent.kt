package com.valrotec.android.tl.common.event

import io.rong.imlib.model.Message

/**
 * 视频直播间
 * 拉黑通知，消息内容为 ReferrerRoomBlackMessage（extraContent 为 BalckBean）
 */
class ReferrerRoomBlackEvent(
    val message: Message?
)
