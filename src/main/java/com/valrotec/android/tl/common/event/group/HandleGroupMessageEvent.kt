/*
 * Wraps a group message with an Int reason code, such as VIOLATION_MSG or REPEAT_SEND_MSG.
 */
package com.valrotec.android.tl.common.event.group

import io.rong.imlib.model.Message

/**
 * 群消息强制阅读事件
 */
class HandleGroupMessageEvent(val type: Int, val message: Message) {
    companion object {
        const val VIOLATION_MSG = 1
        const val REPEAT_SEND_MSG = 2
    }
}
