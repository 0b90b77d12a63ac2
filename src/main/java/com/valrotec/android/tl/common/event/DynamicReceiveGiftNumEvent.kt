package com.valrotec.android.tl.common.event

/**
 * @description : 动态详情，送礼物 广播事件
 */
data class DynamicReceiveGiftNumEvent(
    var userDynamicId: Long,
    var num: Int,
    var numText: String
)
