/*
 * Pairs a message with an integer type code chosen from the constants below.
 */
package com.valrotec.android.tl.common.event.chatgroup

import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage

class HandleMessageEvent(val type: Int, val message: WrapperMessage) {

    /**
     * Codes run from 0 to 6, one per handling action, each unique.
     */
    companion object {
        const val RECALL_MSG: Int = 0 // 撤回消息

        const val WELCOME_MSG: Int = 1 // 欢迎消息

        const val VIOLATION_MSG: Int = 2 // 违规消息

        const val REPEAT_SEND_MSG: Int = 3 // 重复发送消息

        const val SCROLLTO_MSGID: Int = 4 // 滚动到某条底部消息
        const val PRIVATE_CHAT_MSG: Int = 5 // 弹出私聊窗口
        const val TO_MESSAGE_DETAILS: Int = 6 // 查看消息详情窗口

    }
}
