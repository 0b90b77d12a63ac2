package com.valrotec.android.tl.common.event

/**
 * 通知推荐排行刷新红包和飞天的去完成
 */
data class RedPacketTaskGoEvent(val type: Int)
