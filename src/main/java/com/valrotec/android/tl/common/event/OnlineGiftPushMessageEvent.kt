package com.valrotec.android.tl.common.event

import io.rong.imlib.model.Message

/**
 * 在线礼物推送消息（内容为 OnlineGiftPushMessage）
 */
class OnlineGiftPushMessageEvent(val message: Message?)
