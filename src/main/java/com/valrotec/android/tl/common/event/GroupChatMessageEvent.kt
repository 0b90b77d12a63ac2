package com.valrotec.android.tl.common.event

import io.rong.imlib.model.Message

/**
 * 群聊消息（发送成功/礼物消息）
 */
class GroupChatMessageEvent(val message: Message)
