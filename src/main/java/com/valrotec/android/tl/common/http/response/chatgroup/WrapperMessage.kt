/*
 * Wraps an IM Message together with its object name and extra display state (recall state,
 * progress, group status) that the message itself does not carry.
 */
package com.valrotec.android.tl.common.http.response.chatgroup

import com.valrotec.android.tl.common.bean.UserStatusInChatGroupBean
import io.rong.imlib.model.Message

public class WrapperMessage {
    var objectName: String? = null
    var message: Message? = null
    var recallState = 0

    companion object {
        /**
         * The object name is copied at wrap time, so a later reassignment on the message does not
         * update the wrapper.
         */
        fun fromMessage(message: Message): WrapperMessage {
            val wrapperMessage = WrapperMessage()
            wrapperMessage.message = message
            wrapperMessage.objectName = message.objectName
            return wrapperMessage
        }
    }

    var progress = 0

    var userStatusInChatGroupBean: UserStatusInChatGroupBean? = null
}
