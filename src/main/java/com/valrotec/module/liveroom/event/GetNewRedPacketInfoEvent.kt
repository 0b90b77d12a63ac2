package com.valrotec.module.liveroom.event

/**
 * 获取最新的红包信息
 */
class GetNewRedPacketInfoEvent(val channelName: String)
