package com.valrotec.module.liveroom.event

/**
 * 用户需要显示红包信息
 */
class ToSendReferrerRedPacketMessageEvent(var channelName: String = "") {

}
