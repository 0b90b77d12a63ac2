package com.valrotec.module.liveroom.event

import com.valrotec.module.liveroom.message.ChatroomRedPacketReceivedMessage

/**
 * 发送红包被抢的消息
 */
class SendReceivedRedPacketMsgEvent (val channelName:String,val redPacketReceivedMessage:ChatroomRedPacketReceivedMessage)
