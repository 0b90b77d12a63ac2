package com.valrotec.android.tl.common.event

import io.rong.imlib.model.Message

/**
 * 多人聊天消息（内容为 MultiPersonChatMsg）
 */
class MultiPersonChatEvent(val message: Message)
