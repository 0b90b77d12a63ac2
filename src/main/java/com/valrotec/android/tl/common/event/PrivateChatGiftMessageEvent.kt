/*
 * A data class pairing a MessageContent with the sender's code string; equality compares both.
 */
package com.valrotec.android.tl.common.event

import io.rong.imlib.model.MessageContent

data class PrivateChatGiftMessageEvent(
        var messageContent: MessageContent,
        var senderRcUserCode: String
)
