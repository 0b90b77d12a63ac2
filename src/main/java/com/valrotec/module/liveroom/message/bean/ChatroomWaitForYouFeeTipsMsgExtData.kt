/*
 * Wraps a ChatroomWaitForYouFeeTipsMsgExtBean in one required data field.
 */
package com.valrotec.module.liveroom.message.bean

class ChatroomWaitForYouFeeTipsMsgExtData(
        val data: ChatroomWaitForYouFeeTipsMsgExtBean
)
