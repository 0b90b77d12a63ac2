/*
 * Keeps the Conversation private and returns the same reference through getConversation.
 */
package com.valrotec.android.tl.common.event

import io.rong.imlib.model.Conversation

class PushItemMessageEvent(private val conversation: Conversation) {
    fun getConversation(): Conversation {
        return conversation
    }
}
