package com.valrotec.module.liveroom.event

/**
 * 显示红包的时间
 */
class ShowRedPacketTimeEvent(var lastTime: Long)
