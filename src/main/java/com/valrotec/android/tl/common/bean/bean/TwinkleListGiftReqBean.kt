package com.valrotec.android.tl.common.bean.bean

/**
 * 闪烁礼物参数
 */

class TwinkleListGiftReqBean(
    val giftId: Long = 0,
    val rcBusChannelCode: String = "",
    val giftNum: Int = 1
)
