/*
 * Event that carries a mutable list of IM Conversation objects.
 */
package com.valrotec.android.tl.common.event

import io.rong.imlib.model.Conversation

/**
 * @description : 消息列表更新
 */
class ConversationListEvent {
    /**
     * Starts empty, so a receiver gets no conversations unless the sender fills the list.
     */
    var list: MutableList<Conversation> = mutableListOf()
}
