package com.valrotec.android.tl.common.event.privatechat

import io.rong.imlib.model.Message

/**
 * 私聊收到礼物消息（内容为 PrivateChatGiftReceiveMessage）
 */
class PrivateChatGiftReceiveMessageEvent(val message: Message)
