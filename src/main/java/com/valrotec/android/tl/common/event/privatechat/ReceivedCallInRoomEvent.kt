package com.valrotec.android.tl.common.event.privatechat

/**
 * 密聊发送了信号事件
 */
class ReceivedCallInRoomEvent(val callerId: String = "")
