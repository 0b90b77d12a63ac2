package com.valrotec.android.tl.common.event

import io.rong.imlib.model.Message

/**
 * 视频直播间
 * 管理员设置/取消的通知，消息内容为 ReferrerRoomAdminMessage
 */
class ReferrerRoomAdminEvent(
    val message: Message?
)
