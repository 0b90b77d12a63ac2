package com.valrotec.android.tl.common.event.privatechat

import io.rong.imlib.model.Message

/**
 * 私聊收益消息（内容为 PrivateChatIncomeMessage）
 */
class PrivateChatIncomeMessageEvent(val message: Message)
