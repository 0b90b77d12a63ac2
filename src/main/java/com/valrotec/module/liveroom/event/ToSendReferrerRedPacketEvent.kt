package com.valrotec.module.liveroom.event

/**
 * 用户需要发送领取推荐红包的请求
 */
class ToSendReferrerRedPacketEvent {
}
