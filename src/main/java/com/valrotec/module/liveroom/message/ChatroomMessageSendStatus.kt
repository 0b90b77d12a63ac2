/*
 * Integer codes for a chat room message's send state, kept as companion constants.
 */
package com.valrotec.module.liveroom.message

class ChatroomMessageSendStatus {
    companion object{
        /**发送成功 */
        const val SUCCESS = 0
        /** 发送失败 */
        const val FAILED = 1
        /** 发送中 */
        const val SENDING = 2
        const val BLOCK = 3
    }
}
