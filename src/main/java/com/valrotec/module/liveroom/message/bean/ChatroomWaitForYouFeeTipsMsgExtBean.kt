/*
 * Mutable holder for fee-tip fields of a chat room message.
 */
package com.valrotec.module.liveroom.message.bean

class ChatroomWaitForYouFeeTipsMsgExtBean(
    var freeTime: Long = 0,
    var liaoMoney: Int = 0,
    var status: Int? = 0,
    // 1是显示 0隐藏
    var isNeedShowFeeTime: Int = 0
)
