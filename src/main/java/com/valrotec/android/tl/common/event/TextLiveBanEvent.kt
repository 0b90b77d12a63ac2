package com.valrotec.android.tl.common.event

import io.rong.imlib.model.Message

/**
 * 文本语聊
 * 信息禁言
 */
class TextLiveBanEvent(
    val message: Message?
)
