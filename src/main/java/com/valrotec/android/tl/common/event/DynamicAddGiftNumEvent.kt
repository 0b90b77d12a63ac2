package com.valrotec.android.tl.common.event

/**
 * @description : 广播只包含礼物数量, 不包含总金币数
 */
data class DynamicAddGiftNumEvent(
    var userDynamicId: Long,
    var giftNum:Double,
    var giftNumText:String
)
