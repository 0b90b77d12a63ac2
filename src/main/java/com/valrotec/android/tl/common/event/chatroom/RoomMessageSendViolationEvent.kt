package com.valrotec.android.tl.common.event.chatroom

import io.rong.imlib.model.Message

/**
 * 房间内发送的消息违规（需要把该条消息标记为违规）
 */
class RoomMessageSendViolationEvent(val message: Message)
