package com.valrotec.android.tl.common.event

/**
 * 收到红包 推荐排行顶部展示的红包
 */
class RedPacketReceiveEvent(var mReceive: Boolean)
