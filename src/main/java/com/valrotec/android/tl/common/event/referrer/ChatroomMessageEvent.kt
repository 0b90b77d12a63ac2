/*
 * Delivers a chatroom message inside ReferrerWrapperMessage, and type tags it as received or as
 * sent successfully.
 */
package com.valrotec.android.tl.common.event.referrer

import io.rong.imlib.model.Message

class ChatroomMessageEvent(val wrapperMessage: ReferrerWrapperMessage, val type: Int) {
    companion object {
        //接收到消息回调
        const val EVENT_TYPE_RECEIVED = 1
        //消息发送成功回调
        const val EVENT_TYPE_SEND_SUCCESS = 2
    }
    /**
     * Subscribers read the raw message through this wrapper's message property.
     */
    class ReferrerWrapperMessage(val message: Message)
}
