package com.valrotec.android.tl.common.event

/**
 * 禁止私聊消息
 */
class BanPrivateChatMsgEvent
