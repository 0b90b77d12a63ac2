package com.valrotec.android.tl.common.event

/**
 *订阅更新事件
 */
data class UpdateSubscribeEvent(
    var userId: String,
    var visible: Int, // 0取消订阅 1已订阅
)
