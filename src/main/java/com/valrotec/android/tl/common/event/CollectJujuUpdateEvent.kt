package com.valrotec.android.tl.common.event

/**
 * 收藏状态更新事件
 */
class CollectJujuUpdateEvent(var collected: Boolean, val jujubeId: String)
